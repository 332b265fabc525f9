/*
 * Starts acceleration for a game in two stages, each run in its own coroutine on the IO
 * dispatcher. beforeAccVip fetches the account, then either goes on to fetchAccConfig or shows a
 * recharge dialog that carries both callbacks. fetchAccConfig fetches the game's line config and
 * turns each business error code into a toast text and a tracker event. On success it builds a new
 * proxy group on the main thread, feeds it line quality and, once the merged live data fires, the
 * selected line map. Both stages bridge a callback-style request into the coroutine with
 * suspendCancellableCoroutine, so every branch of a request callback must resume exactly once.
 * Shared state lives outside the functions: AccCompositionCache.proxyGroup, zeroSpeedLineIdSet and
 * autoNode.
 */
package com.zennorix.acc.acc

// Not built. These AccManager members were written against another version's model
// (ApiService.fetchAccountInfo / fetchAccConfig, UserBean(token, vip, ...), LoginUtils.updatePersonalInfo,
// AccCompositionCache, Go.newProxyGroup, zeroSpeedLineIdSet, InformationAccMap, ...), which this
// code base does not hold. They stood in src/main/java/com/zennorix/acc/acc/AccManager.kt; their
// callers now go through the top-level chain beforeAccVipCheck -> fetchAccConfig (FetchAccConfig.kt)
// -> buildEngineConfig -> AccManager.starVpnService. Moved here unchanged.
object AccManager {
    /**
     * Checks membership before acceleration; preconditionCompleted learns whether the user is a
     * VIP, and startAccCall is passed on to fetchAccConfig or to the recharge dialog.
     */
    internal fun beforeAccVip(
        context: Context,
        accGameInfo: GameInfo,
        preconditionCompleted: (isVip: Boolean) -> Unit,
        startAccCall: (success: Boolean) -> Unit
    ) {
        XLog.i(TAG, "beforeAccVip")
        MainScope().launch(Dispatchers.IO) {
            var securePhone: String? = null
            var authentication = false
            var realName: String? = null
            var userBean: UserBean? = null
            var isVip = false
            // The coroutine waits here until one of the three request callbacks resumes it with
            // true or false.
            val fetchFinish = suspendCancellableCoroutine<Boolean> { continuation ->
                Api.apiService.fetchAccountInfo(mapOf("account_token" to LoginUtils.getToken())).request {
                    urlServiceError { _, msg -> continuation.resume(false) }
                    businessError { _, msg -> continuation.resume(false) }
                    requestSuccess {
                        data.run {
                            securePhone = data.securePhone
                            authentication = data.authentication ?: false
                            realName = data.realName
                            isVip = data.vip
                        }
                        // The stored personal info first gets only the token and the VIP flag; the
                        // fuller bean built next is stored only on the non-VIP path below.
                        userBean = UserBean(token = LoginUtils.getToken(), vip = isVip)
                        LoginUtils.updatePersonalInfo(userBean)
                        userBean = UserBean(
                            token = LoginUtils.getToken(),
                            vip = isVip,
                            isAuthentication = authentication,
                            realName = realName,
                            mobileNumber = securePhone,
                        )
                        continuation.resume(true)
                    }
                }
            }
            // isVip is set only in requestSuccess, so on this path it is still false and
            // preconditionCompleted receives false.
            if (!fetchFinish) {
                ToastUtils.showShort("账户信息拉取失败，请稍后再试")
                pushAccBuried(accGameInfo, "账户信息查询失败", BUSINESS_FAILED)
                preconditionCompleted.invoke(isVip)
                return@launch
            }
            // A VIP completes the precondition at once; fetchAccConfig then starts its own
            // coroutine, so this one ends here.
            if (isVip) {
                preconditionCompleted.invoke(true)
                fetchAccConfig(context, accGameInfo, startAccCall)
                return@launch
            }
            pushAccBuried(accGameInfo, "加速失败", ACC_ACCOUNT_NOT_VIP_FAILED)
            // The dialog is a UI call and has to be shown on the main dispatcher; it receives both
            // callbacks, so what happens after a recharge is up to the dialog.
            withContext(Dispatchers.Main) {
                VipRechargeDialog(context, preconditionCompleted, accGameInfo, startAccCall).show()
            }
            userBean?.let { LoginUtils.updatePersonalInfo(userBean = it) }
        }
    }


    /**
     * The request is called and read directly rather than through a callback, and the continuation
     * is resumed right away. A failed response, a null data field or a null leftViewNums all give
     * 0.
     */
    private suspend fun fetchAdCount(): Int = suspendCancellableCoroutine { continuation ->
        var adCount = Api.apiService.fetchAdCount(mapOf("account_token" to LoginUtils.getToken(), "os_type" to 1)).let {
            if (it.success) {
                it.data?.run { this.leftViewNums?.getInt() ?: 0 }
            } else {
                0
            }
        }
        continuation.resume(adCount ?: 0)
    }


    /**
     * Loads the game's line config and hands the result to startAccCall: false on any request
     * failure, true once mergeLiveData calls back.
     */
    internal fun fetchAccConfig(
        context: Context,
        accGameInfo: GameInfo,
        startAccCall: (Boolean) -> Unit
    ) {
        XLog.i(TAG, "fetchAccConfig")
        MainScope().launch(Dispatchers.IO) {
            // These locals are written inside the request callbacks and read after the suspension
            // ends, when the coroutine resumes.
            var words: String? = null
            var vpnDns: List<String>? = null
            var engineParams: String? = null
            var isAvailable: Boolean? = null
            var version: Long? = null
            var currentPriorityLineSequence: List<AccNode>? = null
            var availableLineId: String? = null
            var originBusiNodeHashId: String? = null
            var destinationBusiNodeHashId: String? = null
            var realBusiNodeHashId: String? = null
            // gameNode is true on success and after a successful fast login, and false for every
            // other outcome.
            val gameNode = suspendCancellableCoroutine<Boolean> { continuation ->
                Api.apiService.fetchAccConfig(
                    mapOf(
                        "game_id" to accGameInfo.id,
                        "account_token" to LoginUtils.getToken()
                    )
                ).requestNoCheck {
                    urlServiceError { _, msg -> continuation.resume(false) }
                    // Each error branch sets words (except NOT_IN_ACC_STATE), sends a tracker
                    // event and resumes with false.
                    businessError { _, msg ->
                        when (this.code.toInt()) {
                            // The request is not retried here: a successful fast login only
                            // resumes with true, so none of the config fields below get filled.
                            NEED_FAST_LOGIN -> {
                                LoginUtils.doFastLogin {
                                    if (it) {
                                        continuation.resume(true)
                                    } else {
                                        continuation.resume(false)
                                    }
                                }
                            }
                            ACC_CLOSE_FAILED -> {
                                pushAccBuried(accGameInfo, getString(R.string.acc_closed), ACC_CLOSE_FAILED)
                                words = context.getString(R.string.acc_closed)
                                continuation.resume(false)
                            }
                            NO_SPEED_NODE -> {
                                pushAccBuried(accGameInfo, getString(R.string.acc_closed), NO_SPEED_NODE)
                                words = context.getString(R.string.no_speed_node)
                                continuation.resume(false)
                            }
                            NO_SPEED_DATA_FAILED -> {
                                pushAccBuried(accGameInfo, getString(R.string.acc_closed), NO_SPEED_DATA_FAILED)
                                words = context.getString(R.string.no_speed_data)
                                continuation.resume(false)
                            }
                            SPEED_LINE_ID_ERROR_FAILED -> {
                                pushAccBuried(accGameInfo, getString(R.string.need_zero_speed), SPEED_LINE_ID_ERROR_FAILED)
                                words = context.getString(R.string.need_zero_speed)
                                continuation.resume(false)
                            }
                            NOT_IN_ACC_STATE -> {
                                pushAccBuried(accGameInfo, getString(R.string.not_in_acc_hint), NOT_IN_ACC_STATE)
                                continuation.resume(false)
                            }

                            else -> {
                                pushAccBuried(accGameInfo, getString(R.string.acc_fetch_config_failed), BUSINESS_FAILED)
                                words = "加速失败"
                                continuation.resume(false)
                            }
                        }
                    }
                    requestSuccess {
                        XLog.i(
                            TAG,
                            "AccGameInfo（${accGameInfo.title}） speedLineInfo（ ${this.data?.description}）"
                        )
                        // The ids are turned into text with toString, so availableLineId is
                        // compared as a string later, for example "0".
                        this.data?.run {
                            vpnDns = dnsList
                            engineParams = this.engineParams
                            isAvailable = isAvailable()
                            version = this.version
                            currentPriorityLineSequence =
                                switchToAccNodes(this.currentPriorityLineSequence)
                            availableLineId = this.availableLineId.toString()
                            originBusiNodeHashId = originBusinessNodeHashId.toString()
                            destinationBusiNodeHashId = destinationBusinessNodeHashId.toString()
                            realBusiNodeHashId = realBusinessNodeHashId.toString()
                        }
                        continuation.resume(true)
                    }
                }
            }
            // The toast is shown before the success check; the NOT_IN_ACC_STATE branch sends only
            // its tracker event, so no toast appears for it.
            if (words != null) ToastUtils.showShort(words)
            if (!gameNode) {
                startAccCall(false)
                return@launch
            }
            // Any Throwable from the block, including the cancellation thrown by ensureActive,
            // ends in the catch below with a toast, and startAccCall is not called there.
            try {
                XLog.d(TAG, "fetchAvailableLine vpnDns start ")
                // 注意是Dispatchers.Main
                withContext(Dispatchers.Main) {
                    ensureActive()
                    // Each call makes a new proxy group and replaces the cached one.
                    AccCompositionCache.proxyGroup = Go.newProxyGroup()
                    // 设置线路质量
                    AccCompositionCache.proxyGroup?.let { group ->
                        zeroSpeedLineIdSet.clear()
                        for (item in currentPriorityLineSequence.orEmpty()) {
                            if (item.isFreeLine()) {
                                zeroSpeedLineIdSet.add(item.lineId)
                                group.pushLinkQuality(item)
                            }
                        }
                    }
                    XLog.d(TAG, "push Line Quality:${zeroSpeedLineIdSet.joinToString(", ")} ")
                    XLog.d(TAG, "fetchAvailableLine engineParams finish ")
                    // With no lines, nothing further runs and startAccCall is not called on this
                    // path.
                    if (currentPriorityLineSequence != null && currentPriorityLineSequence!!.isNotEmpty()) {
                        // When availableLineId is "0", the shared autoNode is put in front of the
                        // list with a sequence number one below the first line's. For example, a
                        // first line with sequenceNo 3 gives the auto node 2.
                        if (availableLineId == "0") {
                            autoNode.sequenceNo =
                                currentPriorityLineSequence!!.first().sequenceNo.toInt() - 1
                            autoNode.region = CloudSupportBean.AppRegion.Auto
                            autoNode.nodeRoom = any_blocks.NodeRoom.AutoNodeRoom

                            currentPriorityLineSequence = ArrayList<AccNode>().also {
                                it.add(autoNode)
                                it.addAll(currentPriorityLineSequence.orEmpty())
                            }
                        }
                        // The ad count is fetched here, between building the line list and
                        // merging, and is merged with the config fields.
                        val size = fetchAdCount()
                        // The line ids are joined with commas; lines with ids 12 and 15 give
                        // "12,15", and a null list gives "".
                        mergeLiveData(
                            size,
                            isAvailable.toString(),
                            version.toString(),
                            currentPriorityLineSequence?.map { it.lineId }
                                ?.joinToString(",") ?: ""
                        ) {
                            // Success is reported before the line map is pushed, so the map is
                            // pushed only when both the line id and the list are present.
                            startAccCall.invoke(true)
                            if (availableLineId.isNullOrEmpty() || currentPriorityLineSequence.isNullOrEmpty()) return@mergeLiveData
                            val lineId = availableLineId
                            // The map gets its own copy of the list, with the auto node in front
                            // when one was added.
                            val lines = ArrayList<AccNode>(currentPriorityLineSequence.orEmpty())
                            val acc = InformationAccMap(
                                pkgName = accGameInfo.packageName,
                                selectLineId = lineId!!,
                                lines = lines,
                                originBusinessNodeHashId = originBusiNodeHashId.orEmpty(),
                                destinationBusinessNodeHashId = destinationBusiNodeHashId.orEmpty(),
                                realBusinessNodeHashId = realBusiNodeHashId.orEmpty(),
                            )
                            AccCompositionCache.proxyGroup?.pushLinkInformationAccMap(acc)
                        }
                    }
                }
            } catch (e: Throwable) {
                ToastUtils.showShort("服务器提供的加速数据错误，接入失败，请稍后再试")
            }
        }
    }
}
