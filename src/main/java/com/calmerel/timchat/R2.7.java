package com.calmerel.timchat;

/**
 * Holds only constant holders and no behaviour. Being final, it cannot be subclassed, so every
 * value is read through the qualified path R2.string.NAME.
 */
public final class R2 {

    /**
     * The lowercase name is a distinct identifier from java.lang.String because Java is
     * case-sensitive. Each field is public static final int with a literal initializer, which
     * makes it a compile-time constant. javac copies the number into every class that reads it, so
     * a changed value reaches already-compiled readers only after they are rebuilt. Being
     * constants, these fields are also legal as switch case labels and annotation element values.
     */
    public static final class string {

        /**
         * The values run from 7842 to 8142 with no gaps and no repeats: 265 TUIKit/TUIkit fields
         * plus 36 lowercase fields give 301 values, exactly 8142 - 7842 + 1. Keep them unique. Two
         * equal values used as case labels in one switch would not compile, and any lookup keyed
         * by value would merge the two names.
         */
        public static final int TUIKitErrorGroupInvalidField = 7842;
        /**
         * Fields are referenced exactly as spelled here, including case and unusual spellings. A
         * reference using any other spelling names a different identifier and will not compile, so
         * renaming a field means changing every place that reads it.
         */
        public static final int TUIKitErrorGroupStoreageDisabled = 7843;
        public static final int TUIKitErrorHTTPRequestFailed = 7844;
        public static final int TUIKitErrorIOOperateFaild = 7845;
        public static final int TUIKitErrorInProcess = 7846;
        public static final int TUIKitErrorInvalidConveration = 7847;
        public static final int TUIKitErrorInvalidIdentifier = 7848;
        public static final int TUIKitErrorInvalidJson = 7849;
        public static final int TUIKitErrorInvalidMsgElem = 7850;
        public static final int TUIKitErrorInvalidParameters = 7851;
        public static final int TUIKitErrorInvalidSDKObject = 7852;
        public static final int TUIKitErrorLackUGExt = 7853;
        public static final int TUIKitErrorLoadGrpInfoFailed = 7854;
        public static final int TUIKitErrorLoadMsgFailed = 7855;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 7856;
        public static final int TUIKitErrorLoginAuthFailed = 7857;
        public static final int TUIKitErrorLoginKickedOffByOther = 7858;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 7859;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 7860;
        public static final int TUIKitErrorLoginSigExpire = 7861;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 7862;
        public static final int TUIKitErrorLoginTslDecryptFailed = 7863;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 7864;
        public static final int TUIKitErrorNoPreviousLogin = 7865;
        public static final int TUIKitErrorNotLogin = 7866;
        public static final int TUIKitErrorOpenBDHBase = 7867;
        public static final int TUIKitErrorOutOfMemory = 7868;
        public static final int TUIKitErrorPacketFailReqNoAuth = 7869;
        public static final int TUIKitErrorPacketFailReqNoNet = 7870;
        public static final int TUIKitErrorPacketFailRespNoNet = 7871;
        public static final int TUIKitErrorPacketFailRespTimeout = 7872;
        public static final int TUIKitErrorPacketFailSSOErr = 7873;
        public static final int TUIKitErrorPacketFailUnknown = 7874;
        public static final int TUIKitErrorParseResponseFaild = 7875;
        public static final int TUIKitErrorQALNoShortConneAvailable = 7876;
        public static final int TUIKitErrorReqContentAttach = 7877;
        public static final int TUIKitErrorReqFailed = 7878;
        public static final int TUIKitErrorReqInvaidReq = 7879;
        public static final int TUIKitErrorReqInvalidCookie = 7880;
        public static final int TUIKitErrorReqInvalidSign = 7881;
        public static final int TUIKitErrorReqKickOff = 7882;
        public static final int TUIKitErrorReqNoNetOnReq = 7883;
        public static final int TUIKitErrorReqNoNetOnResp = 7884;
        public static final int TUIKitErrorReqOnverLoaded = 7885;
        public static final int TUIKitErrorReqServiceSuspend = 7886;
        public static final int TUIKitErrorRequestNoNetOnReq = 7887;
        public static final int TUIKitErrorRequestNoNetOnRsp = 7888;
        public static final int TUIKitErrorRequestOnverLoaded = 7889;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 7890;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 7891;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 7892;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 7893;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 7894;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 7895;
        public static final int TUIKitErrorSDKGroupInvalidID = 7896;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 7897;
        public static final int TUIKitErrorSDKGroupInvalidName = 7898;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 7899;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 7900;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 7901;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 7902;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 7903;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 7904;
        public static final int TUIKitErrorSDKHadInit = 7905;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 7906;
        public static final int TUIKitErrorSDKNetAllreadyConn = 7907;
        public static final int TUIKitErrorSDKNetAuthInvalid = 7908;
        public static final int TUIKitErrorSDKNetCompressFailed = 7909;
        public static final int TUIKitErrorSDKNetConnRefuse = 7910;
        public static final int TUIKitErrorSDKNetConnTimeout = 7911;
        public static final int TUIKitErrorSDKNetConnectReset = 7912;
        public static final int TUIKitErrorSDKNetDecodeFailed = 7913;
        public static final int TUIKitErrorSDKNetDisconnect = 7914;
        public static final int TUIKitErrorSDKNetEncodeFailed = 7915;
        public static final int TUIKitErrorSDKNetFreqLimit = 7916;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 7917;
        public static final int TUIKitErrorSDKNetNetUnreach = 7918;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 7919;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 7920;
        public static final int TUIKitErrorSDKNetUncompressFaile = 7921;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 7922;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 7923;
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 7924;
        public static final int TUIKitErrorSDKNotInit = 7925;
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 7926;
        public static final int TUIKitErrorSDKSVRSSOVCode = 7927;
        public static final int TUIKitErrorSDKnetReqCountLimit = 7928;
        public static final int TUIKitErrorSVRA2DownInvalid = 7929;
        public static final int TUIKitErrorSVRA2UpInvalid = 7930;
        public static final int TUIKitErrorSVRAccountAdminRequired = 7931;
        public static final int TUIKitErrorSVRAccountBlackList = 7932;
        public static final int TUIKitErrorSVRAccountCountLimit = 7933;
        public static final int TUIKitErrorSVRAccountFreqLimit = 7934;
        /**
         * This field's number follows the name order, not its place in the file. The name begins
         * with lowercase "TUIkit", and 'k' (0x6B) sorts after 'K' (0x4B), so all TUIkit names come
         * after every TUIKit name and take 8101 to 8106. 8102 lies between
         * TUIkitErrorRevokeTimeLimitExceed (8101) and TUIkitErrorSVRFriendshipCountLimit (8103).
         * Moving this line changes nothing; changing its number does.
         */
        public static final int TUIkitErrorSVRAccountINvalidParameters = 8102;
        public static final int TUIKitErrorSVRAccountInternalError = 7935;
        public static final int TUIKitErrorSVRAccountInternalTimeout = 7936;
        public static final int TUIKitErrorSVRAccountInvalidCount = 7937;
        public static final int TUIKitErrorSVRAccountInvalidUserSig = 7938;
        public static final int TUIKitErrorSVRAccountNotFound = 7939;
        public static final int TUIKitErrorSVRAccountSecRstr = 7940;
        public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 7941;
        public static final int TUIKitErrorSVRAccountUserSigEmpty = 7942;
        public static final int TUIKitErrorSVRAccountUserSigExpired = 7943;
        public static final int TUIKitErrorSVRAccountUserSigMismatchId = 7944;
        public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 7945;
        public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 7946;
        public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 7947;
        public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 7948;
        public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 7949;
        public static final int TUIKitErrorSVRCommonBodySizeLimit = 7950;
        public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 7951;
        public static final int TUIKitErrorSVRCommonIDNotAdmin = 7952;
        public static final int TUIKitErrorSVRCommonInvalidAccount = 7953;
        public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 7954;
        public static final int TUIKitErrorSVRCommonInvalidIdFormat = 7955;
        public static final int TUIKitErrorSVRCommonInvalidRes = 7956;
        public static final int TUIKitErrorSVRCommonInvalidSdkappid = 7957;
        public static final int TUIKitErrorSVRCommonInvalidService = 7958;
        public static final int TUIKitErrorSVRCommonReqForbidden = 7959;
        public static final int TUIKitErrorSVRCommonReqFreqLimit = 7960;
        public static final int TUIKitErrorSVRCommonRequestTimeout = 7961;
        public static final int TUIKitErrorSVRCommonRestFreqLimit = 7962;
        public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 7963;
        public static final int TUIKitErrorSVRCommonSDkappidForbidden = 7964;
        public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 7965;
        public static final int TUIKitErrorSVRCommonSdkappidMiss = 7966;
        public static final int TUIKitErrorSVRCommonSensitiveText = 7967;
        public static final int TUIKitErrorSVRFriendshipAccountNotFound = 7968;
        public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 7969;
        public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 7970;
        public static final int TUIKitErrorSVRFriendshipAdminRequired = 7971;
        public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 7972;
        public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 7973;
        public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 7974;
        public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 7975;
        public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 7976;
        public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 7977;
        public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 7978;
        public static final int TUIKitErrorSVRFriendshipInvalidParameters = 7979;
        public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 7980;
        public static final int TUIKitErrorSVRFriendshipNetTimeout = 7981;
        public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 7982;
        public static final int TUIKitErrorSVRFriendshipPendencyLimit = 7983;
        public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 7984;
        public static final int TUIKitErrorSVRFriendshipSensitiveText = 7985;
        public static final int TUIKitErrorSVRFriendshipWriteConflict = 7986;
        public static final int TUIKitErrorSVRGroupAccountCountLimit = 7987;
        public static final int TUIKitErrorSVRGroupAccountNotFound = 7988;
        public static final int TUIKitErrorSVRGroupAllreadyMember = 7989;
        public static final int TUIKitErrorSVRGroupApiNameError = 7990;
        public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 7991;
        public static final int TUIKitErrorSVRGroupCountLimit = 7992;
        public static final int TUIKitErrorSVRGroupFullMemberCount = 7993;
        public static final int TUIKitErrorSVRGroupGroupIdInUse = 7994;
        public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 7995;
        public static final int TUIKitErrorSVRGroupInvalidGroupId = 7996;
        public static final int TUIKitErrorSVRGroupInvalidId = 7997;
        public static final int TUIKitErrorSVRGroupInvalidReq = 7998;
        public static final int TUIKitErrorSVRGroupJsonParseFailed = 7999;
        public static final int TUIKitErrorSVRGroupMemberCountLimit = 8000;
        public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 8001;
        public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 8002;
        public static final int TUIKitErrorSVRGroupNotFound = 8003;
        public static final int TUIKitErrorSVRGroupPermissionDeny = 8004;
        public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 8005;
        public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 8006;
        public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 8007;
        public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 8008;
        public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 8009;
        public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 8010;
        public static final int TUIKitErrorSVRGroupRspSizeLimit = 8011;
        public static final int TUIKitErrorSVRGroupSDkAppidDeny = 8012;
        public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 8013;
        public static final int TUIKitErrorSVRGroupShutDeny = 8014;
        public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 8015;
        public static final int TUIKitErrorSVRInitCoreFail = 8016;
        public static final int TUIKitErrorSVRMsgBodyNotArray = 8017;
        public static final int TUIKitErrorSVRMsgBodySizeLimit = 8018;
        public static final int TUIKitErrorSVRMsgBothNotFriend = 8019;
        public static final int TUIKitErrorSVRMsgDelRambleInternalError = 8020;
        public static final int TUIKitErrorSVRMsgInPeerBlackList = 8021;
        public static final int TUIKitErrorSVRMsgInternalAuthFailed = 8022;
        public static final int TUIKitErrorSVRMsgInvalidId = 8023;
        public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 8024;
        public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 8025;
        public static final int TUIKitErrorSVRMsgInvalidRand = 8026;
        public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 8027;
        public static final int TUIKitErrorSVRMsgInvalidTimestamp = 8028;
        public static final int TUIKitErrorSVRMsgInvalidToAccount = 8029;
        public static final int TUIKitErrorSVRMsgJsonParseFailed = 8030;
        public static final int TUIKitErrorSVRMsgNetError = 8031;
        public static final int TUIKitErrorSVRMsgNotPeerFriend = 8032;
        public static final int TUIKitErrorSVRMsgPkgParseFailed = 8033;
        public static final int TUIKitErrorSVRMsgPushDeny = 8034;
        public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 8035;
        public static final int TUIKitErrorSVRMsgShutupDeny = 8036;
        public static final int TUIKitErrorSVRMsgTimeLimit = 8037;
        public static final int TUIKitErrorSVRMsgToAccountCountLimit = 8038;
        public static final int TUIKitErrorSVRMsgToAccountNotFound = 8039;
        public static final int TUIKitErrorSVRNoSuccessResult = 8040;
        public static final int TUIKitErrorSVRProfileAccountMiss = 8041;
        public static final int TUIKitErrorSVRProfileAccountNotFound = 8042;
        public static final int TUIKitErrorSVRProfileAdminRequired = 8043;
        public static final int TUIKitErrorSVRProfileInternalError = 8044;
        public static final int TUIKitErrorSVRProfileInvalidParameters = 8045;
        public static final int TUIKitErrorSVRProfileInvalidValueFormat = 8046;
        public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 8047;
        public static final int TUIKitErrorSVRProfileSensitiveText = 8048;
        public static final int TUIKitErrorSVRProfileSizeLimit = 8049;
        public static final int TUIKitErrorSVRProfileTagNotFound = 8050;
        public static final int TUIKitErrorSVRProfileValueError = 8051;
        public static final int TUIKitErrorSVRRequestTimeout = 8052;
        public static final int TUIKitErrorSVRResAccessDeny = 8053;
        public static final int TUIKitErrorSVRResInvalidFileMd5 = 8054;
        public static final int TUIKitErrorSVRResInvalidParameters = 8055;
        public static final int TUIKitErrorSVRResInvalidPartMd5 = 8056;
        public static final int TUIKitErrorSVRResNotFound = 8057;
        public static final int TUIKitErrorSVRResReadFailed = 8058;
        public static final int TUIKitErrorSVRResSendCancel = 8059;
        public static final int TUIKitErrorSVRResSizeLimit = 8060;
        public static final int TUIKitErrorSVRResTransferTimeout = 8061;
        public static final int TUIKitErrorSVRSSOAppidBlackList = 8062;
        public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 8063;
        public static final int TUIKitErrorSVRSSOClientClose = 8064;
        public static final int TUIKitErrorSVRSSOCmdBlackList = 8065;
        public static final int TUIKitErrorSVRSSOCookieInvalid = 8066;
        public static final int TUIKitErrorSVRSSOD2Expired = 8067;
        public static final int TUIKitErrorSVRSSOD2KeyWrong = 8068;
        public static final int TUIKitErrorSVRSSODisconnect = 8069;
        public static final int TUIKitErrorSVRSSODownTips = 8070;
        public static final int TUIKitErrorSVRSSOEmpeyKey = 8071;
        public static final int TUIKitErrorSVRSSOFreqLimit = 8072;
        public static final int TUIKitErrorSVRSSOIdentifierInvalid = 8073;
        public static final int TUIKitErrorSVRSSOMSFSDKQuit = 8074;
        public static final int TUIKitErrorSVRSSONoImeiAndA2 = 8075;
        public static final int TUIKitErrorSVRSSOOverload = 8076;
        public static final int TUIKitErrorSVRSSOPacketWrong = 8077;
        public static final int TUIKitErrorSVRSSOPrepaidArrears = 8078;
        public static final int TUIKitErrorSVRSSOUinInvalid = 8079;
        public static final int TUIKitErrorSVRSSOUnsupport = 8080;
        public static final int TUIKitErrorSVRSSOVCodeTimeout = 8081;
        public static final int TUIKitErrorSVRToUserInvalid = 8082;
        public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 8083;
        public static final int TUIKitErrorSerializeReqFaild = 8084;
        public static final int TUIKitErrorServiceNotReady = 8085;
        public static final int TUIKitErrorTLSDecrypt = 8086;
        public static final int TUIKitErrorTLSSDKInit = 8087;
        public static final int TUIKitErrorTLSSDKNotInitialized = 8088;
        public static final int TUIKitErrorTLSSDKRequest = 8089;
        public static final int TUIKitErrorTLSSDKRequestTimeout = 8090;
        public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 8091;
        public static final int TUIKitErrorTLSSDKUninit = 8092;
        public static final int TUIKitErrorTLSSDKUserNotFound = 8093;
        public static final int TUIKitErrorTinyIdEmpty = 8094;
        public static final int TUIKitErrorUnsupporInterface = 8095;
        public static final int TUIKitErrorUnsupporInterfaceSuffix = 8096;
        public static final int TUIKitErrorUserCanceled = 8097;
        public static final int TUIKitErrorUserSigExpired = 8098;
        public static final int TUIKitErrorWifiNeedAuth = 8099;
        /**
         * This name has no "Error" after "TUIKit", and 'S' sorts after 'E', so it follows every
         * TUIKitError name. That gives it 8100, just past TUIKitErrorWifiNeedAuth at 8099.
         */
        public static final int TUIKitSDKMsgBodySizeLimit = 8100;
        /**
         * The lowercase "TUIkit" group starts here with 8101. Its second member, 8102, is declared
         * further up among the SVRAccount names, so this block reads 8101, 8103, 8104, 8105, 8106.
         */
        public static final int TUIkitErrorRevokeTimeLimitExceed = 8101;
        public static final int TUIkitErrorSVRFriendshipCountLimit = 8103;
        public static final int TUIkitErrorSVRGroupFreqLimit = 8104;
        public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 8105;
        public static final int TUIkitErrorSVRMsgNotSelfFriend = 8106;

        /**
         * Names starting with lowercase 'a' (0x61) sort after uppercase 'T' (0x54), so this group
         * continues the sequence at 8107, one past the last TUIkit value 8106. Underscores take
         * part in the ordering as ordinary characters.
         */
        public static final int abc_action_bar_home_description = 8107;
        public static final int abc_action_bar_up_description = 8108;
        public static final int abc_action_menu_overflow_description = 8109;
        public static final int abc_action_mode_done = 8110;
        /**
         * '_' (0x5F) sorts before 'c' (0x63), so "abc_activity_chooser_view_see_all" takes 8111,
         * ahead of "abc_activitychooserview_choose_application" at 8112.
         */
        public static final int abc_activity_chooser_view_see_all = 8111;
        public static final int abc_activitychooserview_choose_application = 8112;
        /**
         * "off" precedes "on" because 'f' sorts before 'n', giving 8113 and 8114.
         */
        public static final int abc_capital_off = 8113;
        public static final int abc_capital_on = 8114;
        public static final int abc_menu_alt_shortcut_label = 8115;
        public static final int abc_menu_ctrl_shortcut_label = 8116;
        public static final int abc_menu_delete_shortcut_label = 8117;
        public static final int abc_menu_enter_shortcut_label = 8118;
        public static final int abc_menu_function_shortcut_label = 8119;
        public static final int abc_menu_meta_shortcut_label = 8120;
        public static final int abc_menu_shift_shortcut_label = 8121;
        public static final int abc_menu_space_shortcut_label = 8122;
        public static final int abc_menu_sym_shortcut_label = 8123;
        public static final int abc_prepend_shortcut_label = 8124;
        public static final int abc_search_hint = 8125;
        public static final int abc_searchview_description_clear = 8126;
        public static final int abc_searchview_description_query = 8127;
        public static final int abc_searchview_description_search = 8128;
        public static final int abc_searchview_description_submit = 8129;
        public static final int abc_searchview_description_voice = 8130;
        /**
         * A name that is a full prefix of another sorts first.
         * "abc_shareactionprovider_share_with" takes 8131, and the longer
         * "..._share_with_application" takes 8132.
         */
        public static final int abc_shareactionprovider_share_with = 8131;
        public static final int abc_shareactionprovider_share_with_application = 8132;
        public static final int abc_toolbar_collapse_description = 8133;
        /**
         * After the abc_ prefix, "accept_call" follows because 'b' sorts before 'c' at the second
         * character. The remaining names keep the same character-by-character order through
         * app_name.
         */
        public static final int accept_call = 8134;
        public static final int add_project_pre = 8135;
        public static final int add_team_member = 8136;
        public static final int aini = 8137;
        public static final int aiqing = 8138;
        public static final int aixin = 8139;
        public static final int and_text = 8140;
        public static final int aoman = 8141;
        /**
         * 8142 is the highest value in the class. Inserting a name in sorted position anywhere
         * above would shift the numbers of every later field by one. Because the values are
         * inlined, every class reading any shifted field would then need recompiling to see the
         * new numbers.
         */
        public static final int app_name = 8142;

    }
}
