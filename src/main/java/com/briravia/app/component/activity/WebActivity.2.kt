package com.briravia.app.component.activity

import android.content.Context
import android.content.Intent

fun openUrl(context : Context, title : String?, url : String?){
    val intent = Intent(context, WebActivity::class.java)
    intent.putExtra("URL", url)
    // Without NEW_TASK, startActivity throws when context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("TITLE", title)
    context.startActivity(intent)
}
