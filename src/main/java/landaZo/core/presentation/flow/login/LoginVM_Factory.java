/*
 * Builds LoginVM objects from seven Providers captured at construction. get() pulls one value from
 * each provider and hands them, in constructor order, to newInstance, which calls the LoginVM
 * constructor; create is a static route to the factory's own constructor. The providers are stored
 * as they are, so their own scoping decides whether two LoginVMs share a dependency. Each get()
 * call always makes a fresh LoginVM.
 */
package landaZo.core.presentation.flow.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.usecase.auth.GetSocialNetworkUrlUseCase;
import landaZo.core.domain.usecase.auth.RefreshUserTokenUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

@SuppressWarnings("MemberName")
public final class LoginVM_Factory implements Factory<LoginVM> {
    /**
     * Each provider field is final and set once; none is checked for null, so a null provider
     * fails only when get() first reads it, not when the factory is built.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider;

    private final Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider;

    public LoginVM_Factory(
            Provider<SharedPreferencesProvider> sharedPreferencesProvider,
            Provider<GetConfigUseCase> getConfigUseCaseProvider,
            Provider<DispatchersProvider> dispatchersProvider,
            Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider,
            Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider) {
        // Assignments only; no provider is called until get() runs.
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.getConfigUseCaseProvider = getConfigUseCaseProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.getSocialNetworkUrlUseCaseProvider = getSocialNetworkUrlUseCaseProvider;
        this.getConnectNetworksUseCaseProvider = getConnectNetworksUseCaseProvider;
        this.resourceProvider = resourceProvider;
        this.refreshUserTokenUseCaseProvider = refreshUserTokenUseCaseProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in the listed order,
     * each exactly once per call; a provider that throws stops the call before any LoginVM is
     * created.
     */
    @Override
    public LoginVM get() {
        return newInstance(
                sharedPreferencesProvider.get(),
                getConfigUseCaseProvider.get(),
                dispatchersProvider.get(),
                getSocialNetworkUrlUseCaseProvider.get(),
                getConnectNetworksUseCaseProvider.get(),
                resourceProvider.get(),
                refreshUserTokenUseCaseProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static LoginVM_Factory create(
            Provider<SharedPreferencesProvider> sharedPreferencesProvider,
            Provider<GetConfigUseCase> getConfigUseCaseProvider,
            Provider<DispatchersProvider> dispatchersProvider,
            Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider,
            Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider) {
        return new LoginVM_Factory(
                sharedPreferencesProvider,
                getConfigUseCaseProvider,
                dispatchersProvider,
                getSocialNetworkUrlUseCaseProvider,
                getConnectNetworksUseCaseProvider,
                resourceProvider,
                refreshUserTokenUseCaseProvider);
    }

    /**
     * Takes dependencies that are already resolved instead of providers, for callers that already
     * hold instances. Every parameter has a distinct type, so a change to the LoginVM
     * constructor's parameter order shows up as a compile error here rather than as silently
     * swapped dependencies.
     */
    public static LoginVM newInstance(
            SharedPreferencesProvider sharedPreferencesProvider,
            GetConfigUseCase getConfigUseCase,
            DispatchersProvider dispatchersProvider,
            GetSocialNetworkUrlUseCase getSocialNetworkUrlUseCase,
            GetConnectNetworksUseCase getConnectNetworksUseCase,
            ResourceProvider resourceProvider,
            RefreshUserTokenUseCase refreshUserTokenUseCase) {
        // get() also ends here, so both paths share this single construction site.
        return new LoginVM(
                sharedPreferencesProvider,
                getConfigUseCase,
                dispatchersProvider,
                getSocialNetworkUrlUseCase,
                getConnectNetworksUseCase,
                resourceProvider,
                refreshUserTokenUseCase);
    }
}
