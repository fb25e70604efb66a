/*
 * A chat message and its sender; formatImUserId fills userId from an IM account id.
 */
package com.zenderix.sport.match.model.bean

open class ChatMessageBean {
    var message = ""
    var userId = 0
    var accId = ""
    var roomId = ""
    var timeStamp = System.currentTimeMillis()
    var userCover = ""
    var userName = ""
    var isManager = false

    /**
     * Strips the prefix and parses the rest, so "lkr_temp_7" gives 7 and "lkr_42" gives 42; if
     * parsing throws, userId keeps its old value.
     */
    fun formatImUserId(imUserId:String){
        try {
            userId = if (imUserId.startsWith("lkr_temp")){
                imUserId.replace("lkr_temp_","").toInt()
            }else{
                imUserId.replace("lkr_","").toInt()
            }
        }catch (e:Exception){}
    }
}
