/*
 * Forwards team list callbacks into the given ProducerScope's channel, first setting isFollow to 1
 * on every item of a successful result.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.LikeTeamHelper
import kotlinx.coroutines.channels.ProducerScope

class MineFocusTeamFlow(
    private val scope: ProducerScope<NetCallback<NetResult<NetListBean<LikeTeamHelper>>>>,
) {

    suspend operator fun invoke(callback: NetCallback<NetResult<NetListBean<LikeTeamHelper>>>) {
        // Only successful callbacks are marked; a null result, data or list leaves nothing to
        // change.
        if (callback.success) {
            // Mark every returned team as followed
            callback.netResult?.data?.list?.map { it.isFollow = 1 }
        }
        scope.trySend(callback)
    }

}
