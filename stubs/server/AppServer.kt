// Stand-in for the app's servers (data, middle and common APIs): a small HTTP server on this machine
// with in-memory state. It answers every endpoint the app calls, each answer computed from the request
// and the state. Start it with `AppServer().start()` (or its main); the app reaches it through the
// setting `app.server` (see com.dreamlin.data_core.helper.NetHelper).
package server

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class AppServer(private val port: Int = 0) {

    class Account(val id: Int, val token: String) {
        var nickName = "user$id"
        var photoUrl = ""
        var qq = ""
        var wxCode = ""
        var gold = 0L
        var masterId: Int? = null
        var realName: String? = null
        var adult: Boolean? = null
        val records = mutableListOf<Map<String, Any?>>()
        val inviteCode get() = id.toString()
    }

    /** What can be withdrawn: the gold it costs and the cents it pays. */
    val products = listOf(product(1, 3000, 30), product(2, 50000, 500), product(3, 100000, 1000))

    val accounts = LinkedHashMap<String, Account>()
    var latestVersion = "1.0.0"
    var versionDesc = ""
    var forceUpdate = false
    var marketReview = false
    /** The ad ids of the config (AndroidAdConf's fields, e.g. "splash"); none by default. */
    var androidAdConf: Map<String, Any?>? = null
    /** Paths a test makes fail, with the HTTP status they answer (500 a broken server, 401 an expired token). */
    val failing = HashMap<String, Int>()
    val locations = mutableListOf<Map<String, Any?>>()
    val securityReports = mutableListOf<Map<String, Any?>>()
    val packageLists = mutableListOf<String>()
    val files = HashMap<String, ByteArray>()
    var onlineReports = 0
        private set

    private val gson = Gson()
    private val ids = AtomicInteger(10000)
    private lateinit var http: HttpServer

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): AppServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                refuse(exchange, 500, e.toString())
            }
        }
        http.start()
        System.setProperty("app.server", url)
        return this
    }

    fun stop() = http.stop(0)

    /** Registers a user as the app does, and gives its token. */
    fun register(): Account = Account(ids.incrementAndGet(), "token-" + ids.get()).also { accounts[it.token] = it }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = parse(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        files[path]?.let { return replyBytes(exchange, it) }
        failing[path]?.let { return refuse(exchange, it, "failing: $path") }
        if (path == "user/register") return ok(exchange, mapOf("accessKey" to register().token))
        val account = currentAccount(exchange)
            ?: return refuse(exchange, 401, "token invalid")
        when (path) {
            "user/info" -> ok(exchange, user(account))
            "user/bindWechat" -> bindWechat(exchange, account, query["code"])
            "user/message" -> ok(exchange, mapOf("userData" to userData(account)))
            "invite/shareUrl" -> ok(exchange, mapOf(
                "url" to "${url}invite?code=${account.inviteCode}", "content" to account.inviteCode,
                "userId" to account.id.toString(), "nickName" to account.nickName,
                "userHeadImg" to account.photoUrl, "bgimage" to ""))
            "cooperation/data" -> ok(exchange, inviteData(account))
            "friend/bound" -> bindMaster(exchange, account, query["masterId"], exchange.requestHeaders.getFirst("sign"))
            "friend/myPrenticeList" -> prentices(exchange, account, query)
            "cooperation/cash/page" -> ok(exchange, mapOf("amount" to account.gold, "itemList" to products))
            "cooperation/cash/record" -> ok(exchange, account.records)
            "cooperation/cash" -> withdraw(exchange, account, query["productId"]?.toIntOrNull(), exchange.requestHeaders.getFirst("sign"))
            "look/ad/video" -> adReward(exchange, account, query["position"]?.toIntOrNull() ?: 0)
            "common/config" -> ok(exchange, mapOf("marketReview" to marketReview, "androidAdConf" to androidAdConf))
            "common/realName" -> ok(exchange, mapOf("isShow" to (account.realName == null), "adultSymbol" to account.adult,
                "isChannelMatch" to (account.adult == true)))
            "common/idCard" -> verifyIdCard(exchange, account, body)
            "common/fakeVideos" -> ok(exchange, mapOf("list" to files.keys.filter { it.endsWith(".mp4") }.sorted()
                .map { mapOf("id" to it, "name" to it.substringAfterLast('/'), "url" to url + it) }))
            "common/version" -> ok(exchange, mapOf("version" to latestVersion, "desc" to versionDesc,
                "downloadUrl" to files.keys.firstOrNull { it.endsWith(".apk") }?.let { url + it },
                "force" to if (forceUpdate) 1 else 0))
            "common/online" -> { onlineReports++; ok(exchange, true) }
            "common/pkgList" -> { packageLists += body; ok(exchange, true) }
            "middle/location" -> { locations += params(query, body); ok(exchange, true) }
            "middle/security" -> { securityReports += params(query, body); ok(exchange, true) }
            "middle/unregister" -> { accounts.remove(account.token); ok(exchange, true) }
            else -> refuse(exchange, 404, "no such endpoint: $path")
        }
    }

    private fun currentAccount(exchange: HttpExchange): Account? {
        val token = exchange.requestHeaders.getFirst("token") ?: exchange.requestHeaders.getFirst("accessKey")
        // the app's token header has a hidden name: without one, the device's latest user is meant
        return if (token != null) accounts[token] else accounts.values.lastOrNull()
    }

    private fun user(account: Account) = mapOf("id" to account.id, "nickName" to account.nickName,
        "photoUrl" to account.photoUrl, "accessKey" to account.token, "wxCode" to account.wxCode,
        "isAnonymous" to account.wxCode.isEmpty())

    private fun userData(account: Account) = mapOf("amount" to account.gold, "nickName" to account.nickName,
        "photoUrl" to account.photoUrl, "qQCode" to account.qq, "userId" to account.id, "showInvite" to true,
        "anonymousUser" to account.wxCode.isEmpty())

    private fun bindWechat(exchange: HttpExchange, account: Account, code: String?) {
        if (code.isNullOrEmpty()) return fail(exchange, 1, "no code")
        if (accounts.values.any { it !== account && it.wxCode == code }) return fail(exchange, 2, "code bound to another user")
        account.wxCode = code
        account.nickName = "wx-$code"
        ok(exchange, user(account))
    }

    private fun apprentices(account: Account) = accounts.values.filter { it.masterId == account.id }

    private fun inviteData(account: Account): Map<String, Any?> {
        val master = accounts.values.firstOrNull { it.id == account.masterId }
        return mapOf("invited" to (master != null), "masterNick" to master?.nickName, "masterImage" to master?.photoUrl,
            "validCondition" to 3, "friendCount" to apprentices(account).size,
            "amount" to apprentices(account).sumOf { it.gold / 10 }, "income" to 0)
    }

    private fun bindMaster(exchange: HttpExchange, account: Account, masterId: String?, sign: String?) {
        val master = accounts.values.firstOrNull { it.inviteCode == masterId }
        when {
            sign == null -> fail(exchange, 403, "unsigned")
            master == null -> fail(exchange, 1, "unknown invite code")
            master === account -> fail(exchange, 2, "own invite code")
            account.masterId != null -> fail(exchange, 3, "already bound")
            else -> { account.masterId = master.id; ok(exchange, mapOf("masterId" to master.id)) }
        }
    }

    private fun prentices(exchange: HttpExchange, account: Account, query: Map<String, String>) {
        val page = query["pageIndex"]?.toIntOrNull() ?: 1
        val size = query["pageSize"]?.toIntOrNull() ?: 10
        val all = apprentices(account)
        val list = all.drop((page - 1).coerceAtLeast(0) * size).take(size).map {
            mapOf("prenticeId" to it.id, "masterId" to account.id, "prenticeName" to it.nickName,
                "prenticeImg" to it.photoUrl, "status" to if (it.wxCode.isEmpty()) 0 else 1, "tributeValue" to it.gold / 10)
        }
        ok(exchange, mapOf("apprenCount" to all.size, "friendList" to list))
    }

    private fun withdraw(exchange: HttpExchange, account: Account, productId: Int?, sign: String?) {
        val product = products.firstOrNull { it["id"] == productId }
        val cost = (product?.get("gold") as Int?)?.toLong() ?: 0
        when {
            sign == null -> fail(exchange, 403, "unsigned")
            product == null -> fail(exchange, 1, "unknown product")
            account.gold < cost -> fail(exchange, 2, "balance too low")
            else -> {
                account.gold -= cost
                account.records.add(0, mapOf("amount" to product["cash"],
                    "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())))
                ok(exchange, mapOf("amount" to account.gold))
            }
        }
    }

    private fun adReward(exchange: HttpExchange, account: Account, position: Int) {
        val gold = 100 + 10 * position
        account.gold += gold
        ok(exchange, mapOf("gold" to gold, "reward" to gold))
    }

    private fun verifyIdCard(exchange: HttpExchange, account: Account, body: String) {
        val json = try { JsonParser.parseString(body).asJsonObject } catch (e: Exception) { null }
        val name = json?.get("name")?.asString
        val id = json?.get("idCard")?.asString ?: json?.get("idNum")?.asString
        if (name.isNullOrEmpty() || id == null || id.length != 18) {
            return reply(exchange, 200, gson.toJson(mapOf("message" to "refused", "success" to false)))
        }
        account.realName = name
        account.adult = id.substring(6, 10).toInt() <= SimpleDateFormat("yyyy", Locale.US).format(Date()).toInt() - 18
        reply(exchange, 200, gson.toJson(mapOf("message" to "verified", "success" to true)))
    }

    private fun product(id: Int, gold: Int, cash: Int) = mapOf("id" to id, "gold" to gold, "cash" to cash, "canCash" to 1)

    private fun params(query: Map<String, String>, body: String): Map<String, Any?> =
        query + if (body.isBlank()) emptyMap() else mapOf("body" to body)

    private fun parse(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun ok(exchange: HttpExchange, data: Any?) =
        reply(exchange, 200, gson.toJson(mapOf("code" to 0, "message" to "ok", "data" to data)))

    private fun fail(exchange: HttpExchange, code: Int, message: String) =
        reply(exchange, 200, gson.toJson(mapOf("code" to code, "message" to message)))

    /** A refusal at the HTTP level: the status, repeated as the body's code. */
    private fun refuse(exchange: HttpExchange, status: Int, message: String) =
        reply(exchange, status, gson.toJson(mapOf("code" to status, "message" to message)))

    private fun reply(exchange: HttpExchange, status: Int, json: String) {
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        replyBytes(exchange, json.toByteArray(), status)
    }

    private fun replyBytes(exchange: HttpExchange, bytes: ByteArray, status: Int = 200) {
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AppServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("server stand-in at ${server.url}")
        }
    }
}
