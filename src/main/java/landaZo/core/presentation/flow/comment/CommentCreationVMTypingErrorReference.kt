/*
 * Forwards a two-argument call to typingError on a bound CommentCreationVM, so that method can be
 * passed wherever a Function2 is expected.
 */
package landaZo.core.presentation.flow.comment

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.concurrent.Future

private class CommentCreationVMTypingErrorReference(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    CommentCreationVM::class.java,
    "typingError",
    "typingError(Ljava/lang/Throwable;Lkotlin/jvm/functions/Function1;)V",
    0
), Function2<Throwable, Function1<Long, Future<*>?>, Any?> {
    /**
     * The receiver is cast to CommentCreationVM here, so binding any other receiver type throws
     * ClassCastException.
     */
    override fun invoke(p1: Throwable, p2: Function1<Long, Future<*>?>) {
        (this.receiver as CommentCreationVM).typingError(p1, p2)
    }

}
