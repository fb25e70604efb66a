/*
 * A mutable publish form that can pass between Android components as a Parcelable. writeToParcel
 * flattens the scalar fields, then the two strings, then the recommend list, and the Parcel
 * constructor reads them back in that same order. Each PublishRecommend item in the list is
 * flattened through its own Parcelable code.
 */
package com.zenderix.sport.lottery.model.bean

import android.os.Parcel
import android.os.Parcelable

class PublishBean() : Parcelable {
    var title = ""
    var content = ""
    var recommends: ArrayList<PublishRecommend> = ArrayList()
    var categoryId = 0
    var price = 0
    var priceType = 0
    var promotion = 0

    /**
     * The reads must match the write order in writeToParcel exactly, or every later value is read
     * from the wrong place.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readInt()
        price = parcel.readInt()
        priceType = parcel.readInt()
        promotion = parcel.readInt()
        // A null string in the Parcel becomes "", so title and content never hold null.
        title = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
        // readList appends to the list made by the field initializer, which is still empty at this
        // point, and uses PublishRecommend's class loader to rebuild each item.
        parcel.readList(recommends, PublishRecommend::class.java.classLoader)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeInt(price)
        dest.writeInt(priceType)
        dest.writeInt(promotion)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeList(recommends)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this factory through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PublishBean> {
        override fun createFromParcel(parcel: Parcel): PublishBean {
            return PublishBean(parcel)
        }

        override fun newArray(size: Int): Array<PublishBean?> {
            return arrayOfNulls(size)
        }
    }
}
