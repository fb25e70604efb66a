package com.briravia.app.component.net

enum class HostTestSet(val setValue:Int){
    PROD(0),//接口：正式服 图片：正式服
    TEST(1),//接口：线上环境测试服，图片：测试图库
    CUSTOM(2)//接口：自定义链接
}
