/*
 * Three modes for starting the login flow; the empty companion lets extensions be attached to the
 * type.
 */
package landaZo.common

enum class SpotSSOStartLoginFlowMode {

    DEFAULT,

    ON_ROOT_ACTIVITY,

    EVERY_PRE_CONVERSATION_INTERACTION;

    companion object
}
