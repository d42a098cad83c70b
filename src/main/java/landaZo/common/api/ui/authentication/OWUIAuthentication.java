package landaZo.common.api.ui.authentication;

import androidx.annotation.Nullable;

/**
 * The host's login screen for the SDK. A Java interface, so that Kotlin callers can both assign
 * {@code loginDelegate} and call {@code setLoginDelegate}.
 */
public interface OWUIAuthentication {
    @Nullable
    LoginDelegate getLoginDelegate();

    void setLoginDelegate(@Nullable LoginDelegate loginDelegate);
}
