/*
 * Models the engine's JSON configuration as nested Kotlin data classes that Gson fills by matching
 * each @SerializedName key, so the JSON must use those keys, such as "areaID", "cdn_kb" or
 * "ipdata", rather than the property names. EngineConfig is the root, and each section has its own
 * nested class. Every section field is nullable, so a section missing from the JSON stays null and
 * readers must check for it.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use before setting only the keys present in the JSON.
 */
data class EngineConfig(
    @SerializedName("game")
    var game: Game? = null,

    @SerializedName("limit")
    var limit: Limit? = null,

    @SerializedName("log")
    var log: Log? = null,

    @SerializedName("report")
    var report: Map<String, ReportBean?>? = null,

    @SerializedName("rules")
    var rules: List<Rule?>? = null,

    @SerializedName("server")
    var server: Server? = null,

    @SerializedName("user")
    var user: User? = null,

    @SerializedName("ipdata")
    var ipData: IpData? = null
) {
    data class Game(
        @SerializedName("area")
        var area: String? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("areaID")
        var areaID: String? = null
    )

    data class Limit(
        @SerializedName("cdn_kb")
        var cdnKb: Int? = null,
        @SerializedName("data_kb")
        var dataKb: Int? = null,
        @SerializedName("play_kb")
        var playKb: Int? = null
    )

    data class Log(
        @SerializedName("level")
        var level: String? = null,

        @SerializedName("outFile")
        var outFile: Boolean? = null,

        @SerializedName("path")
        var path: String? = null
    )

    /**
     * host and serv are separate lists; nothing here pairs their entries by index.
     */
    data class Rule(
        @SerializedName("host")
        var host: List<String>? = null,

        @SerializedName("serv")
        var serv: List<String>? = null
    )

    /**
     * Both the lists and their elements may be null, so a key given as [null] yields a one-element
     * list holding null.
     */
    data class Server(
        @SerializedName("auth")
        var auth: Auth? = null,

        @SerializedName("dns")
        var dns: List<String?>? = null,

        @SerializedName("geo")
        var geo: Geo? = null,

        @SerializedName("tcp")
        var tcp: List<String?>? = null,

        @SerializedName("udp")
        var udp: List<String?>? = null,

        @SerializedName("nodes")
        var nodes: List<String?>? = null,
    ) {

        data class Auth(
            @SerializedName("s5")
            var s5: String? = null,

            @SerializedName("ss")
            var ss: String? = null
        )

        /**
         * With every list defaulting to empty, a region key absent from the JSON leaves an empty
         * list, but an explicit JSON null still sets the property to null.
         */
        data class Geo(
            @SerializedName("ARG")
            var aRG: List<String?>? = emptyList(),

            @SerializedName("asia")
            var asia: List<String?>? = emptyList(),

            @SerializedName("au")
            var au: List<String?>? = emptyList(),

            @SerializedName("cn")
            var cn: List<String?>? = emptyList(),

            @SerializedName("de")
            var de: List<String?>? = emptyList(),

            @SerializedName("eu")
            var eu: List<String?>? = emptyList(),

            @SerializedName("global")
            var global: List<String?>? = emptyList(),

            @SerializedName("hk")
            var hk: List<String?>? = emptyList(),

            @SerializedName("jp")
            var jp: List<String?>? = emptyList(),

            @SerializedName("kr")
            var kr: List<String?>? = emptyList(),

            @SerializedName("mx")
            var mx: List<String?>? = emptyList(),

            @SerializedName("ru")
            var ru: List<String?>? = emptyList(),

            @SerializedName("sea")
            var sea: List<String?>? = emptyList(),

            @SerializedName("tw")
            var tw: List<String?>? = emptyList(),

            @SerializedName("us")
            var us: List<String?>? = emptyList()
        )
    }

    /**
     * speedLogId has no default, so unlike the other sections this class has no no-argument
     * constructor.
     */
    data class User(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("speed_log_id")
        var speedLogId: String
    )

    data class IpData(
        var path: String,
    )

}
