/*
 * Assigns a ViewModelProvider.Factory and an OWManager directly onto a LoginActivity's fields
 * through static helpers, so those fields must be visible from this package.
 */
package landaZo.core.presentation.flow.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;

@SuppressWarnings("MemberName")
public abstract class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectOwManager(LoginActivity instance, OWManager owManager) {
        instance.owManager = owManager;
    }
}
