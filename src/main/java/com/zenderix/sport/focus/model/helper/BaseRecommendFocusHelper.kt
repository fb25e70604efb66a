/*
 * An abstract base that adds nothing to MultiItemBo, so subclasses implement its members.
 */
package com.zenderix.sport.focus.model.helper

import com.briravia.app.component.dsl.MultiItemBo

abstract class BaseRecommendFocusHelper : MultiItemBo
