/*
 * Shows a list of LandaZoConnect entries as login buttons. Each row is inflated from one binding
 * layout and filled with that entry's icon and title string. setItems replaces the whole list and
 * redraws it, and each row's clicks reach the LoginAdapterListener through a debounced click
 * listener.
 */
package landaZo.core.presentation.flow.login

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import landaZo.core.databinding.LandazoCoreItemLoginButtonBinding
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.view.setDebouncedClickListener

/**
 * Each row is a login button for one LandaZoConnect. Clicks are passed to the listener set through
 * setListener.
 */
internal class LoginAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list passed to setItems by reference, without copying it, so the caller should not
     * mutate that list afterwards.
     */
    private var buttons: List<LandaZoConnect> = ArrayList()

    /**
     * Declared lateinit, so setListener must be called before any row is clicked, or the click
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: LoginAdapterListener

    private var darkMode = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: LandazoCoreItemLoginButtonBinding = LandazoCoreItemLoginButtonBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast cannot fail because onCreateViewHolder only ever creates ButtonViewHolder.
        val connect = buttons[position]
        (holder as ButtonViewHolder).bind(connect)
    }

    fun setItems(items: List<LandaZoConnect>) {
        buttons = items
        // There is no diffing, so every visible row is rebound even when only one entry changed.
        notifyDataSetChanged()
    }

    fun setListener(listener: LoginAdapterListener) {
        this.listener = listener
    }

    fun setupDarkMode() {
        darkMode = true
    }

    inner class ButtonViewHolder internal constructor(private val binding: LandazoCoreItemLoginButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LandaZoConnect) {
            // The icon goes on the start side, and the three zeros leave the top, end and bottom
            // sides without a drawable.
            binding.landazoCoreItemLoginButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                item.iconRes,
                0,
                0,
                0
            )
            binding.landazoCoreItemLoginButton.text =
                binding.landazoCoreItemLoginButton.resources.getString(item.titleRes)
            // Every bind replaces the listener, so a recycled row reports the item it currently
            // shows rather than the item it showed before.
            binding.landazoCoreItemLoginButton.setDebouncedClickListener {
                listener.onClick(item)
            }
        }
    }

    internal interface LoginAdapterListener {
        fun onClick(network: LandaZoConnect)
    }
}
