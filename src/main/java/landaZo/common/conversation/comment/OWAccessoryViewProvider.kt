/*
 * Empty marker interface with no members, so any class may implement it.
 */
package landaZo.common.conversation.comment

interface OWAccessoryViewProvider
