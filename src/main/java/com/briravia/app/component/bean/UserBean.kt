/*
 * Subclasses UserEntity without adding members, so it has exactly the entity's fields.
 */
package com.briravia.app.component.bean

import com.briravia.app.component.db.entity.UserEntity

class UserBean : UserEntity()
