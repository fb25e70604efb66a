/*
 * Builds the focus body (module, id and optional type) and sends it with addFocus on the view
 * model's network API, returning the raw result.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder

internal class FocusSubjectRequest(
    private val subject: String,
    private val subjectId: Int,
    private val gameCode: String?,
    private val model: FocusViewModel
) :
    suspend () -> NetResult<Any> {

    override suspend operator fun invoke(): NetResult<Any> {
        val paramBuilder = RequestBodyBuilder.create()
            .addParams("module", subject)
            .addParams("id", subjectId)
        // A null gameCode leaves the type field out of the body.
        gameCode?.let { paramBuilder.addParams("type", it) }
        return model.modelNetApi.addFocus(paramBuilder.builder())
    }
}
