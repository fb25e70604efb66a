/*
 * Binds one row of football text commentary from MatchTextLive fields: the event time, the event
 * text, and an icon that getFootballEventIcon picks from tliveType.
 */
package com.zenderix.sport.match.model.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.MultiItemBo
import com.zenderix.sport.match.R
import com.zenderix.sport.match.cos.getFootballEventIcon
import com.zenderix.sport.match.model.bean.MatchTextLive

/**
 * 足球比分直播文字
 */
class FootballLiveTextHelper : MatchTextLive(), MultiItemBo {

    override fun getItemLayoutId(position: Int): Int = R.layout.mt_item_football_match_text_live


    /**
     * The position comes from holder.layoutPosition, so only the first row loses its separator
     * line.
     */
    override fun convert(holder: BaseViewHolder) {
        //文字数据
        holder.setText(R.id.ivEventTime,tliveTime)
        holder.setText(R.id.tvEventContent,tliveData)
        //隐藏隔离线
        holder.setGone(R.id.vEventLine,holder.layoutPosition == 0)
        //赛事类型
        holder.setImageResource(R.id.ivEventIcon,getFootballEventIcon(tliveType))
    }
}
