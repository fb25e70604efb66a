/*
 * Pairs an add-focus request with its callback inside a ProducerScope, so the result reaches the
 * scope's channel and the change event gets posted.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.execute
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class FocusSubjectProducer(
    private val subject: String,
    private val subjectId: Int,
    private val gameCode: String?,
    private val model: FocusViewModel
) : suspend (ProducerScope<NetCallback<NetResult<Any>>>) -> Unit {

    override suspend operator fun invoke(scope: ProducerScope<NetCallback<NetResult<Any>>>) {
        val request = FocusSubjectRequest(subject, subjectId, gameCode, model)
        val callback = FocusSubjectCallback(scope, subject, subjectId, gameCode)
        execute(request, callback)
        // Suspends until the channel closes, which keeps the scope open for the callback's send;
        // the close block has nothing to release.
        scope.awaitClose(FocusSubjectAwaitClose)
    }
}
