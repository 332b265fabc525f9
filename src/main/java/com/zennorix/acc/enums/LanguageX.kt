package com.zennorix.acc.enums

/**
 * 语言
 */
enum class LanguageX {
    //中文
    CN,
    //繁体中文
    TW,
    //英文
    EN,
    //越南语
    VI
}
