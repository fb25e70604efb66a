/*
 * Passes each section list callback, successful or not, unchanged into the channel of the given
 * ProducerScope.
 */
package com.zenderix.sport.focus.model

import com.briravia.app.component.net.NetCallback
import com.briravia.app.component.net.NetListBean
import com.briravia.app.component.net.NetResult
import com.zenderix.sport.focus.model.helper.ReFocusSectionHelper
import kotlinx.coroutines.channels.ProducerScope

class MineFocusSectionFlow(
    private val scope: ProducerScope<NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>>,
) {

    suspend operator fun invoke(callback: NetCallback<NetResult<NetListBean<ReFocusSectionHelper>>>) {
        // trySend does not suspend; a closed or full channel drops the callback.
        scope.trySend(callback)
    }

}
