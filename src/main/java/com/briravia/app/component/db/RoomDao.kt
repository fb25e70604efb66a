/*
 * Returns the userDao value through a top-level function typed as UserDao.
 */
package com.briravia.app.component.db

import com.briravia.app.component.db.dao.UserDao

fun getUserDao(): UserDao = userDao
