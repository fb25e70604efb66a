/*
 * Shows a bottom popup with three wheels for picking a date no later than today, then passes it to
 * the callback as a "YYYY年MM月DD日" string. initDate fills the year, month and day lists once, at
 * construction. Each wheel adapter wraps one of those same lists, so later refills reach the
 * wheels without new adapters. Changing the year rebuilds the months and then the days, and
 * changing the month rebuilds the days.
 */
package com.zenderix.sport.mine.ui

import android.content.Context
import cn.calnomex.picker.adapter.WheelAdapter
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.databinding.MiPopupBirthdaySelectBinding
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import java.util.TimeZone

/**
 * description ：日期选择
 */
class BirthdaySelectPopup(context: Context, block: (String) -> Unit) :
    BottomPopupView(context) {

    private var block: ((String) -> Unit)? = block

    /**
     * Bound lazily so binding waits until first use in initPopupContent, when popupImplView
     * exists.
     */
    private val binding: MiPopupBirthdaySelectBinding by lazy {
        MiPopupBirthdaySelectBinding.bind(popupImplView)
    }

    /**
     * Today's date in GMT+8, set by initDate; the month is 1-based.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var currentDay = 0
    lateinit var yearList: MutableList<String>
    lateinit var monthList: MutableList<String>
    lateinit var dayList: MutableList<String>

    /**
     * Runs at construction, so the lateinit lists are filled before initPopupContent hands them to
     * the wheels.
     */
    init {
        initDate()
    }

    // 选择后默认值
    private var selectYear = "0"
    private var selectMonth = "0"
    private var selectDay = "0"

    override fun getImplLayoutId(): Int {
        return R.layout.mi_popup_birthday_select
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initYearWheel()
        initMonthWheel()
        initDayWheel()

        binding.btConfirm.setOnClickListener {
            dismiss()
            // Only month and day are zero-padded, e.g. 1990, March, 5 gives "1990年03月05日".
            block?.invoke("${selectYear}年${selectMonth}月${selectDay}日")
        }
    }

    private fun initYearWheel() {
        binding.wvYear.apply {
            adapter = ArrayWheelAdapter(yearList)
            // The last entry is the current year, since yearList ends at currentYear; selectYear
            // is set to match.
            currentItem = yearList.size - 1
        }
        selectYear = currentYear.toString()
        // 滚动监听器
        binding.wvYear.setOnItemSelectedListener {
            // Index 0 is 1978, the first entry of yearList, so index 46 becomes 2024.
            selectYear = (it + 1978).toString()
            getYearMonth()
        }
    }

    private fun initMonthWheel() {
        binding.wvMonth.apply {
            adapter = ArrayWheelAdapter(monthList)
            currentItem = monthList.size - 1
        }
        // Starts at the current month, matching the last item the wheel was set to, padded as
        // "07".
        selectMonth = if (currentMonth >= 10) {
            currentMonth.toString()
        } else {
            "0" + currentMonth
        }
        // 滚动监听器
        binding.wvMonth.setOnItemSelectedListener {
            val currentMonth = it + 1
            selectMonth = if (currentMonth >= 10) {
                currentMonth.toString()
            } else {
                "0$currentMonth"
            }
            getMonthDay()
        }
    }

    private fun initDayWheel() {
        binding.wvDay.apply {
            adapter = ArrayWheelAdapter(dayList)
            currentItem = dayList.size - 1
        }
        selectDay = if (currentDay >= 10) {
            currentDay.toString()
        } else {
            "0$currentDay"
        }
        // 滚动监听器
        binding.wvDay.setOnItemSelectedListener {
            val day = it + 1
            selectDay = if (day >= 10) {
                day.toString()
            } else {
                "0$day"
            }
        }
    }

    private fun initDate() {
        // Uses the fixed GMT+8 zone rather than the device zone, so every list's upper bound
        // follows that zone's date.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val minYear = 1978
        // 得到系统的年月日
        currentYear = calendar[Calendar.YEAR]
        currentMonth = calendar[Calendar.MONTH] + 1 // 于历里，月份是从0开始，0-11，所以应该＋1
        currentDay = calendar[Calendar.DAY_OF_MONTH]

        // 年份列表
        yearList = ArrayList()
        // Years run from 1978 to the current year inclusive; months and days start capped at today
        // because the wheels open on the current year and month.
        for (i in minYear..currentYear) {
            yearList.add(i.toString() + "年") // 年
        }
        // 月份列表
        monthList = ArrayList()
        for (i in 1..currentMonth) {
            monthList.add(i.toString() + "月") // 月
        }
        dayList = ArrayList()
        for (i in 1..currentDay) {
            dayList.add(i.toString() + "日")// 日
        }
    }


    private fun getYearMonth() {
        monthList.clear()
        // Only the current year is limited to months up to today; any earlier year gets all
        // twelve.
        val arrayList = if (selectYear.toInt() == currentYear) {
            1..currentMonth
        } else {
            1..12
        }
        monthList.addAll(arrayList.map { "$it" + "月" })
        // Keeps the previous month position if it still exists, else clamps to the last; October
        // (index 9) with today in May becomes index 4, "05".
        val monthIndex = binding.wvMonth.currentItem.coerceAtMost(monthList.size - 1)
        binding.wvMonth.currentItem = monthIndex
        val month = monthIndex + 1
        selectMonth = if (month >= 10) month.toString() else "0$month"
        // Runs after selectMonth is updated, because getMonthDay reads it.
        getMonthDay()
    }

    private fun getMonthDay() {
        val month = selectMonth.toInt()
        dayList.clear()
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> dayList.addAll((1..getDayUntilToday(31)).map { "$it" + "日" })
            4, 6, 9, 11 -> dayList.addAll((1..getDayUntilToday(30)).map { "$it" + "日" })
            else -> {
                //闰年
                val year = selectYear.toInt()
                // Gregorian leap rule: 2024 and 2000 give 29 days, 2023 gives 28.
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) dayList.addAll(
                    (1..getDayUntilToday(29)).map { "$it" + "日" }
                ) else dayList.addAll((1..getDayUntilToday(28)).map { "$it" + "日" })
            }
        }
        // Same clamp as for months: index 30 (the 31st) in February 2023 drops to 27, the 28th.
        val dayIndex = binding.wvDay.currentItem.coerceAtMost(dayList.size - 1)
        binding.wvDay.currentItem = dayIndex
        val day = dayIndex + 1
        selectDay = if (day >= 10) day.toString() else "0$day"
    }

    /**
     * Caps the month length at today's day only when the selected year and month are both today's,
     * so future days cannot be picked.
     */
    private fun getDayUntilToday(maxDay: Int): Int {
        return if (currentYear == selectYear.toInt() && currentMonth == selectMonth.toInt())
            maxDay.coerceAtMost(currentDay) else maxDay
    }


    /**
     * Read-only wheel adapter that keeps the list reference it is given, so clear and addAll on
     * that list change what it reports.
     */
    inner class ArrayWheelAdapter(private val optionItems: List<String>) : WheelAdapter<String> {
        override fun getItemsCount(): Int {
            return optionItems.size
        }

        override fun getItem(index: Int): String {
            return optionItems[index]
        }

        /**
         * Null maps to -1; otherwise List.indexOf also gives -1 when absent.
         */
        override fun indexOf(o: String?): Int {
            return if (o == null) -1 else optionItems.indexOf(o)
        }
    }
}
