package landaZo.common.api.ui.authentication

interface OWUIAuthentication {
    var loginDelegate: LoginDelegate?
}
