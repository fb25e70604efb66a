package com.zenderix.sport.focus.model

import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.briravia.app.component.net.RequestBodyBuilder
import com.briravia.app.component.net.execute
import com.briravia.app.component.net.executeHttp
import com.zenderix.sport.focus.model.helper.LikePlayerHelper
import com.zenderix.sport.focus.model.helper.LikeTeamHelper
import com.zenderix.sport.focus.model.helper.OtherUserFocusSectionHelper
import com.zenderix.sport.focus.model.helper.OtherUserFocusTopicHelper
import com.zenderix.sport.focus.model.helper.OtherUserFocusUserHelper
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper
import com.zenderix.sport.focus.model.helper.ReFocusTopicHelper
import com.zenderix.sport.focus.model.helper.ReFocusUserHelper
import com.zenderix.sport.focus.net.IFocusNetApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Because the class is open, subclasses inherit every request method together with the
 * IFocusNetApi service type.
 */
open class FocusViewModel : AbsNetViewModel<IFocusNetApi>() {

    /**
     * Returns the Class of the same IFocusNetApi type given as the type argument to
     * AbsNetViewModel.
     */
    override fun getApiService(): Class<IFocusNetApi> = IFocusNetApi::class.java

    /**
     * callbackFlow is cold, so nothing is sent until the flow is collected, and each collector
     * triggers its own request. FocusSubjectRequest sends subject, subjectId and gameCode under
     * the keys module, id and type; a success posts a FocusEvent.
     */
    fun focusSubject(
        subject: String,
        subjectId: Int,
        gameCode: String? = null
    ): Flow<NetCallback<NetResult<Any>>> =
        callbackFlow(FocusSubjectProducer(subject, subjectId, gameCode, this))

    /**
     * DeleteFocusSubjectRequest builds the same body as FocusSubjectRequest, so key changes must
     * be made in both.
     */
    fun deleteFocusSubject(
        subject: String,
        subjectId: Int,
        gameCode: String? = null
    ): Flow<NetCallback<NetResult<Any>>> =
        callbackFlow(DeleteFocusSubjectProducer(subject, subjectId, gameCode, this))

    /**
     * page is handed to addPaging unchanged, and each emission holds one NetListBean page.
     */
    fun getFocusUser(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>> = callbackFlow {
        // FocusUserSender receives this producer scope, so results from execute can be sent into
        // the collected flow.
        execute(FocusUserFetcher(this@FocusViewModel, page), FocusUserSender(this))
        // awaitClose keeps the flow open after execute returns, since callbackFlow throws
        // IllegalStateException if its block ends without it; the passed action runs when the flow
        // closes or is cancelled.
        awaitClose(FocusUserAwaitClose)
    }

    /**
     * Follows the same fetcher, sender and awaitClose pattern as getFocusUser, for sections.
     */
    fun getFocusSection(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>> = callbackFlow {
        execute(GetFocusSectionRequest(this@FocusViewModel, page), FocusSectionSender(this))
        awaitClose(FocusSectionAwaitClose)
    }

    /**
     * Topic list variant of the same pattern, with its own request, sender and close action.
     */
    fun getFocusTopic(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>> = callbackFlow {
        execute(FocusTopicFetcher(this@FocusViewModel, page), FocusTopicSender(this))
        awaitClose(FocusTopicAwaitClose)
    }

    /**
     * Here the handler is built first and called from a lambda, so each result execute delivers
     * goes through callback(it) into this scope.
     */
    fun getMineFocusSection(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>> = callbackFlow {
        val callback = MineFocusSectionFlow(this)
        execute(MineFocusSectionRequest(this@FocusViewModel, page)) { callback(it) }
        awaitClose(MineFocusSectionEmptyAction)
    }

    /**
     * Mirrors getMineFocusSection for topics, with the same build-then-invoke handler shape.
     */
    fun getMineFocusTopic(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>> = callbackFlow {
        val callback = MineFocusTopicFlow(this)
        execute(MineFocusTopicRequest(this@FocusViewModel, page)) { callback(it) }
        awaitClose(MineFocusTopicEmptyAction)
    }

    /**
     * User variant; MineFocusUserNoOp is passed as the close action.
     */
    fun getMineFocusUser(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>> = callbackFlow {
        val callback = MineFocusUserHandler(this)
        execute(MineFocusUserRequest(this@FocusViewModel, page)) { callback(it) }
        awaitClose(MineFocusUserNoOp)
    }

    /**
     * Team variant of the same shape; its pages carry LikeTeamHelper items.
     */
    fun getMineFocusTeam(page: Int): Flow<NetCallback<NetResult<NetListBean<LikeTeamHelper>>>> = callbackFlow {
        val callback = MineFocusTeamFlow(this)
        execute(MineFocusTeamRequest(this@FocusViewModel, page)) { callback(it) }
        awaitClose(MineFocusTeamEmptyAction)
    }

    /**
     * Player list goes back to the fetcher and sender pair that getFocusUser uses.
     */
    fun getMineFocusPlayer(page: Int): Flow<NetCallback<NetResult<NetListBean<LikePlayerHelper>>>> = callbackFlow {
        execute(MineFocusPlayerFetcher(this@FocusViewModel, page), MineFocusPlayerSender(this))
        awaitClose(MineFocusPlayerAwaitClose)
    }

    /**
     * executeHttp receives the suspend call, so no handler object or awaitClose is needed here.
     */
    fun getOtherFocusSection(
        userId: Int,
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<OtherUserFocusSectionHelper>>>> = executeHttp {
        // addParamsPaging stores userId under the key otherUserId and adds page; for example,
        // userId 42 with page 2 asks for that user's second page of followed sections.
        modelNetApi.getOtherUserFocusSection(
            RequestBodyBuilder.create().addParamsPaging(
                "otherUserId",
                userId,
                page
            ).builder()
        )
    }

    /**
     * Same body shape as getOtherFocusSection, sent to the topic endpoint.
     */
    fun getOtherFocusTopic(
        userId: Int,
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<OtherUserFocusTopicHelper>>>> = executeHttp {
        modelNetApi.getOtherUserFocusTopic(
            RequestBodyBuilder.create().addParamsPaging(
                "otherUserId",
                userId,
                page
            ).builder()
        )
    }

    /**
     * Same body shape again, for the users that the other user follows.
     */
    fun getOtherFocusUser(
        userId: Int,
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<OtherUserFocusUserHelper>>>> = executeHttp {
        modelNetApi.getOtherUserFocusUser(
            RequestBodyBuilder.create().addParamsPaging(
                "otherUserId",
                userId,
                page
            ).builder()
        )
    }

}
