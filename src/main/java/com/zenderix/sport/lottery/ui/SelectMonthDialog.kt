/*
 * Bottom popup with two wheels for picking a year from 1978 to now and a month, with the month
 * capped at the current month in the current year (GMT+8 clock). The constructor fills the year
 * and month lists, initPopupContent binds them to the wheels, and a year change rebuilds the month
 * list in place and clamps the month choice. Confirm dismisses the popup, then passes the year as
 * plain digits and the month as two digits to the callback.
 */
package com.zenderix.sport.lottery.ui

import android.content.Context
import com.zenderix.sport.lottery.R
import com.zenderix.sport.lottery.databinding.LoDialogSelectMonthBinding
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import java.util.TimeZone

/**
 * 文件描述：选择年月弹窗
 */
class SelectMonthDialog(context: Context, block : (String, String) -> Unit
                        ) :
    BottomPopupView(context){
    /**
     * monthList is the same list object the month wheel's adapter reads, so getYearMonth's
     * in-place edits change what the wheel shows.
     */
    lateinit var yearList: MutableList<String>
    lateinit var monthList: MutableList<String>
    private var block: ((String, String) -> Unit)? = block
    private var currentYear = 0//当前年
    private var currentMonth = 0//当前月
    private val binding:LoDialogSelectMonthBinding by lazy {
        LoDialogSelectMonthBinding.bind(popupImplView)
    }
    /**
     * Stays "0" until the wheels are set up, then holds a year like "2024" and a padded month like
     * "03".
     */
    private var  selectYear ="0"
    private var  selectMonth ="0"
    override fun getImplLayoutId(): Int {
        return R.layout.lo_dialog_select_month
    }

    /**
     * Runs at construction, so both lists exist before initPopupContent hands them to the wheels.
     */
    init {
        initDate()
    }
    override fun initPopupContent() {
        super.initPopupContent()
        initYearWheel()
        initMonthWheel()

        binding.btConfirm.setOnClickListener {
            dismiss()
            block?.invoke(selectYear,selectMonth)
        }
    }



    /**
     * 初始化数据源
     */
    private fun initDate() {
        val calendar = Calendar.getInstance(
            TimeZone.getTimeZone("GMT+8"))
        currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH) + 1
        yearList = ArrayList<String>()
        //获取年份数组
        for (i in 1978..currentYear) {
            yearList.add(i.toString() + "年")
        }
        monthList = ArrayList()
        //获取月份数组
        for (i in 1..currentMonth) {
            monthList.add(i.toString() + "月")
        }
    }

    private fun initYearWheel() {
        val wva = binding.wvYear

        wva.adapter = ArrayWheelAdapter(yearList)
        // Starts on the last entry, the current year.
        wva.currentItem = yearList.size-1


        wva.setItemsVisibleCount(5)
        wva.setCyclic(false)




        wva.setLineSpacingMultiplier(2.5f)
        selectYear = currentYear.toString()
        wva.setOnItemSelectedListener { index ->
            selectYear = (index + 1978).toString()
            getYearMonth()
        }
    }



    /**
     * 初始化月wheelview
     */
    private fun initMonthWheel() {
        val wva = binding.wvMonth
        wva.adapter = ArrayWheelAdapter(monthList)

        wva.currentItem = monthList.size - 1

        wva.setItemsVisibleCount(5)
        wva.setCyclic(false)

        wva.setLineSpacingMultiplier(2.5f)
        // 3 becomes "03" and 11 stays "11".
        selectMonth = if (currentMonth >= 10) currentMonth.toString() else "0" + currentMonth
        wva.setOnItemSelectedListener { index ->
            selectMonth = if (index >= 9) (index + 1).toString() else "0" + (index + 1)
        }
    }

    /**
     * 如果选中的是当前年，月份只需要更新到当前月
     *
     */
    private fun getYearMonth() {
        monthList.clear()
        // Months after the current one are hidden only for the current year; other years get all
        // 12.
        if (selectYear.toInt() == currentYear) {
            monthList.addAll((1..currentMonth).map { "${it}月" })
        } else {
            monthList.addAll((1..12).map { "${it}月" })
        }
        // Example: on December (item 11), switching to the current year with current month 5
        // leaves five entries, so the item becomes 4 and the month "05".
        val item = minOf(binding.wvMonth.currentItem, monthList.size - 1)
        binding.wvMonth.currentItem = item
        selectMonth = if (item >= 9) (item + 1).toString() else "0" + (item + 1)

    }



    /**
     * Wraps the given list without copying it.
     */
    inner class ArrayWheelAdapter(private val  optionItems:List<String> ) : cn.calnomex.picker.adapter.WheelAdapter<String> {

        override fun getItemsCount(): Int =
            optionItems.size

        override fun getItem(index: Int): String {
            return optionItems[index]
        }

        override fun indexOf(o: String?): Int {
            // Null gives -1, and a missing item gives -1 from indexOf as well.
            return if (o == null) -1 else optionItems.indexOf(o)
        }
    }


}
