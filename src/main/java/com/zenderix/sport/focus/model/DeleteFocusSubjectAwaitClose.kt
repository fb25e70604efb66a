package com.zenderix.sport.focus.model

/**
 * Stateless shared close handler, so one instance serves every producer.
 */
internal object DeleteFocusSubjectAwaitClose : Function0<Unit> {

    override operator fun invoke() {
        // nothing to release when the flow closes
    }
}
