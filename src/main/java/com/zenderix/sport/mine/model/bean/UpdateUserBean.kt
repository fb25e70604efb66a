package com.zenderix.sport.mine.model.bean

/**
 * Reply data of updateUserInfo. Callers only check whether the update succeeded and read no field.
 */
class UpdateUserBean
