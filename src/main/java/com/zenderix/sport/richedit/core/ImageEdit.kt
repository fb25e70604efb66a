/*
 * Builds and rewrites the HTML of image blocks in a RichEditor and installs the script that
 * deletes them. imageHtml produces a block with a remove button whose onclick calls removeImage,
 * which injectImageDel defines. removeDelDom strips those buttons from saved HTML. insertDelDom
 * and replaceIOSImg rebuild buttoned blocks for each image url that RichUtils finds. Every
 * template uses url.hashCode() as the block id, which the script falls back on to locate the
 * block.
 */
package com.zenderix.sport.richedit.core

import com.zenderix.sport.richedit.utils.RichUtils
import com.zenderix.sport.richedit.widget.RichEditor

object ImageEdit {
    /**
     * 图片删除
     */
    const val DEL_IMG = "del"

    /**
     * 图片alt
     */
    const val IMG_ALT = "lkr"

    /**
     * 图片模版
     */
    fun imageHtml(url: String, IMG_ALT: String = ImageEdit.IMG_ALT): String {
        // insertDelDom matches the part up to the closing of the img tag exactly, so keep it
        // identical there. removeImage removes the clicked block, else looks it up by url.hashCode().
        return """
        <div contenteditable="false" class="img-box" id="${url.hashCode()}" width="100%" src="${url}"><img src="${url}" alt="${IMG_ALT}" width="100%" style="border-radius:5px"/><div class="image-remove" onclick="removeImage(\'${DEL_IMG}\', \'${url.hashCode()}\', \'${url}\')"></div><div class="myBar"></div></div><br>
        """.trimIndent()
    }

    /**
     * 注入图片删除
     */
    fun injectImageDel(view: RichEditor) {
        // Removes the parent box of the clicked button when a click event is available, else finds
        // the box by its url-hash id, then reports the method name and url to Java through
        // window.jsCallJavaObj.
        val js = "var removeImage=function(method, image_id, url){\n" +
                "    var editor=document.getElementById(\"editor\");\n" +
                "    var domDiv =(window.event && window.event.target) ? window.event.target.parentNode : document.getElementById(image_id);\n" +
                "    editor.removeChild(domDiv);\n" +
                "    window.jsCallJavaObj.call(method, [url]);\n" +
                "};"
        // Must run in the editor page before any remove button is clicked, since every onclick in
        // these templates calls removeImage.
        view.exec(js)
    }

    /**
     * 去除图片删除
     */
    fun removeDelDom(html: String): String {
        // Each match also drops the box's own closing tag. That leaves
        // the exact prefix that insertDelDom completes again.
        return "<div class=\"image-remove\".*?</div>(<div class=\"myBar\"></div>)?</div>".toRegex().replace(html, "")
    }

    /**
     * 增加图片删除
     */
    fun insertDelDom(html: String?): String {
        // Null input gives an empty string; otherwise each image url found turns its bare box
        // prefix back into a full box with a remove button.
        var newHtml = html ?: return ""
        RichUtils.returnImageUrlsFromHtml(html).forEach {
            val urlDom = "<div contenteditable=\"false\" class=\"img-box\" id=\"${it.hashCode()}\" width=\"100%\" src=\"${it}\"><img src=\"${it}\" alt=\"lkr\" width=\"100%\" style=\"border-radius:5px\"/>"
            val last = "<div contenteditable=\"false\" class=\"img-box\" id=\"${it.hashCode()}\" width=\"100%\" src=\"${it}\"><img src=\"${it}\" alt=\"lkr\" width=\"100%\" style=\"border-radius:5px\"/><div class=\"image-remove\" onclick=\"removeImage(\\'del\\', \\'${it.hashCode()}\\', \\'${it}\\')\"></div></div><br>"
            newHtml = newHtml.replace(urlDom, last)
        }
        return newHtml
    }

    fun replaceIOSImg(html: String): String {
        var newHtml = html
        RichUtils.returnImageUrlsFromHtml(html).forEach {
            val urlDom = "<img src='${it}' />"
            // Unlike insertDelDom, this matches single-quoted bare img tags and appends no
            // trailing br.
            val last = "<div contenteditable=\"false\" class=\"img-box\" id=\"${it.hashCode()}\" width=\"100%\" src=\"${it}\"><img src=\"${it}\" alt=\"lkr\" width=\"100%\" style=\"border-radius:5px\"/><div class=\"image-remove\" onclick=\"removeImage('del', '${it.hashCode()}', '${it}')\"></div></div>"
            newHtml = newHtml.replace(urlDom, last)
        }
        return newHtml
    }

    fun injectUploadProgress(view: RichEditor) {
    }
}
