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

open class FocusViewModel : AbsNetViewModel<IFocusNetApi>() {

    /**
     * Must name the same interface as the type parameter, since every method calls modelNetApi as
     * IFocusNetApi.
     */
    override fun getApiService(): Class<IFocusNetApi> = IFocusNetApi::class.java

    /**
     * callbackFlow is cold, so nothing is sent until the flow is collected, and each collector
     * triggers its own request. subject, subjectId and gameCode go into the body under exactly
     * those keys.
     */
    fun focusSubject(
        subject: String,
        subjectId: Int,
        gameCode: String? = null
    ): Flow<NetCallback<NetResult<Any>>> = callbackFlow {
        execute({
            modelNetApi.focusSubject(
                RequestBodyBuilder.create()
                    .addParams("subject", subject)
                    .addParams("subjectId", subjectId)
                    .addParams("gameCode", gameCode)
                    .builder()
            )
        }, {
            send(it)
        })
        // callbackFlow requires this, and without it the block would throw IllegalStateException
        // on return. Nothing in this block closes the channel, so a collector stops the flow by
        // cancelling it or by taking only the first item.
        awaitClose { }
    }

    /**
     * Builds the same body as focusSubject, so key changes must be made in both.
     */
    fun deleteFocusSubject(
        subject: String,
        subjectId: Int,
        gameCode: String? = null
    ): Flow<NetCallback<NetResult<Any>>> = callbackFlow {
        execute({
            modelNetApi.deleteFocusSubject(
                RequestBodyBuilder.create()
                    .addParams("subject", subject)
                    .addParams("subjectId", subjectId)
                    .addParams("gameCode", gameCode)
                    .builder()
            )
        }, {
            send(it)
        })
        awaitClose { }
    }

    /**
     * page is handed to addParamsPaging unchanged, and each emission holds one NetListBean page.
     */
    fun getFocusUser(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getFocusUser(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    fun getFocusSection(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getFocusSection(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    fun getFocusTopic(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getFocusTopic(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    fun getMineFocusSection(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getMineFocusSection(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    fun getMineFocusTopic(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusTopicHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getMineFocusTopic(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    fun getMineFocusUser(page: Int): Flow<NetCallback<NetResult<NetListBean<ReFocusUserHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getMineFocusUser(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    fun getMineFocusTeam(page: Int): Flow<NetCallback<NetResult<NetListBean<LikeTeamHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getMineFocusTeam(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    fun getMineFocusPlayer(page: Int): Flow<NetCallback<NetResult<NetListBean<LikePlayerHelper>>>> = callbackFlow {
        execute({
            modelNetApi.getMineFocusPlayer(RequestBodyBuilder.create().addParamsPaging(page).builder())
        }, {
            send(it)
        })
        awaitClose { }
    }

    /**
     * Unlike the methods above, this goes through executeHttp. The target user's id is sent under
     * the key "otherUserId" alongside the page.
     */
    fun getOtherFocusSection(
        userId: Int,
        page: Int
    ): Flow<NetCallback<NetResult<NetListBean<OtherUserFocusSectionHelper>>>> = executeHttp {
        modelNetApi.getOtherUserFocusSection(
            RequestBodyBuilder.create().addParamsPaging(
                "otherUserId",
                userId,
                page
            ).builder()
        )
    }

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
