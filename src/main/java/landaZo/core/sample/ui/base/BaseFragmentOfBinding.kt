package landaZo.core.sample.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import landaZo.common.helpers.getParcelableCompat
import landaZo.core.utils.getTypeClass

/**
 * The three-parameter fragment base that [OWBaseFragment] builds on: the binding comes from
 * [createBinding], the view model from the injected [viewModelFactory], the arguments from the
 * bundle under [EXTRA_ARGS]. The type positions of VM (1) and ARGS (3) are those of
 * [OWBaseFragment], the class the screens extend.
 */
internal abstract class BaseFragment<B : ViewBinding, VM : BaseFragmentViewModel, ARGS : BaseArgs> : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected var mBinding: B? = null
    val binding: B get() = mBinding!!

    protected val baseViewModel: VM by lazy {
        ViewModelProvider(this, viewModelFactory)[getTypeClass<VM>(1)]
    }

    val args: ARGS?
        get() = arguments?.getParcelableCompat(EXTRA_ARGS, getTypeClass<ARGS>(3))

    abstract fun createBinding(): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = createBinding()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val EXTRA_ARGS = "extra_args"
    }
}
