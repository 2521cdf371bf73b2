/*
 * Defines a checked exception carrying an integer error code and a description, plus an optional
 * network error code and message, alongside a large table of public int constants from which the
 * code is chosen. Callers pick one of three constructors, depending on whether they have network
 * details or an underlying cause, and read the values back through public fields or getters. The
 * description is kept in its own field and is never passed to Exception, so getMessage does not
 * return it. The class is Parcelable, but writeToParcel and CREATOR move the whole object through
 * Java serialization instead of field by field.
 */
package com.fennetix.kppsdkv2.digitalkey.exception;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * As both a Throwable and a Parcelable, an instance can be thrown within a process and also
 * written into a Parcel. Throwable already implements Serializable, and writeToParcel relies on
 * that.
 */
public class KPPException extends Exception implements Parcelable {

    // 基础错误码
    //-------------------------------------------------------------------------------------------------
    public static final int ERROR_INSTALL_DK_FAIL = 770;             // 下载数字钥匙失败
    /**
     * This is the only constant written in hexadecimal; it belongs with the short base codes
     * rather than with the grouped codes of seven or more digits.
     */
    public static final int ERROR_ROOT_CAUSE = 0xFF;
    /**
     * The base codes take 513 to 515 and 20 to 22, and together with 770 and ERROR_ROOT_CAUSE none
     * of them reach seven digits, so they cannot collide with any grouped code below.
     */
    public static final int NEED_SYNC_INSTRUCTION = 513; // 需要同步指令
    public static final int NOT_BIND = 514; // 未绑定
    public static final int BAD_STATE = 515; // 当前状态错误
    public static final int BAD_HEART_TIME = 21; // 心跳时间间隔过长（手机定时向卡发送心跳指令时间过长）
    public static final int INVALID_SESSION_ID = 20; // 远程plat的session失效

    public static final int KEEP_SK_FAILED = 22; // 维持SK失败
    //-------------------------------------------------------------------------------------------------

    // sdk
    //-------------------------------------------------------------------------------------------------
    /**
     * SDK 初始化错误
     */
    public static final int SDK_INIT_ERROR = 1001001;
    /**
     * SDK 未登录
     */
    public static final int SDK_NOT_LOGIN = 1001002;
    /**
     * Token 无效
     */
    public static final int INVALID_TOKEN = 1001003;
    /**
     * 网络错误
     */
    public static final int NETWORK_FAIL = 1001005;
    /**
     * 被 plat拒绝
     */
    public static final int REJECT = 1001004;

    /**
     * 解析证书错误
     */
    public static final int PARSE_CA_ERROR = 1002001;

    /**
     * 校验证书错误
     */
    public static final int VERIFY_CA_ERROR = 1002002;

    /**
     * 安装证书错误
     */
    public static final int INSTALL_CA_ERROR = 1002003;

    /**
     * uid为空
     */
    public static final int UID_IS_NULL = 2001001;
    /**
     * 手机号为空
     */
    public static final int MOBILE_IS_NULL = 2001002;
    /**
     * 类型错误
     */
    public static final int TYPE_INVALID = 2001003;

    /**
     * 指纹验证失败
     */
    public static final int VERIFY_FINGERPRINT_ERROR = 2002001;
    /**
     * 用户取消
     */
    public static final int USER_CANCELED = 2002002;
    /**
     * 未绑定指纹
     */
    public static final int NOT_BIND_FINGERPRINT = 2002003;
    /**
     * 不支持指纹
     */
    public static final int NOT_SUPPORT_FINGERPRINT = 2002005;
    /**
     * 正在授权，请稍后
     */
    public static final int AUTHENTICATE_IS_BUSY = 2002006;
    /**
     * 不一致的新密码
     */
    public static final int DIFFERENT_NEW_PASSWORDS = 2002007;

    /**
     * 解析dkd证书出错
     */
    public static final int PARSR_DKD_CERT_ERROR = 2003001;
    /**
     * 安装dkd证书出错
     */
    public static final int INSTALL_DKD_CERT_ERROR = 2003002;

    /**
     * This is the only code in the 2004 subgroup. Grouped codes in one subgroup share every digit
     * except the last three, which count the items within it; for example, the CERTIFY_V_ codes
     * run from 7003001 to 7003008.
     */
    public static final int UAUTH_ERROR = 2004001;

    /**
     * 接口未实现
     */
    public static final int NOT_IMPL_INTERFACE = 2005001;
    /**
     * 数字钥匙不存在
     */
    public static final int DK_NOT_EXIST = 10008001;

    /**
     * 添加车辆更新DKD失败
     */
    public static final int UPDATE_DK_LIST_FAIL = 10009001;
    //-------------------------------------------------------------------------------------------------

    // dk
    //-------------------------------------------------------------------------------------------------
    public static final int DK_ERROR = 3003001;
    /**
     * DKD证书不存在，或者无效
     */
    public static final int DKD_NOT_EXISTS = 3001001;

    /**
     * 数字钥匙id列表为空
     */
    public static final int DK_ID_LIST_IS_NULL = 3002001;
    /**
     * 数字钥匙ID验证错误
     */
    public static final int DK_ID_CHECK_ERROR = 3002003;
    /**
     * 数字钥匙ID长度错误
     */
    public static final int DK_ID_LENGTH_ERROR = 3002002;

    /**
     * 数字钥匙无效
     */
    public static final int DK_INVALID = 3004001;

    /**
     * 数字钥匙hash签名错误
     */
    public static final int DK_HASH_INVALID = 3004002;

    /**
     * 数字钥匙verify错误
     */
    public static final int DK_VERIFY_ERROR = 3004003;

    /**
     * 数字钥匙不存在
     */
    public static final int DKD_NOT_FOUND = 3004004;

    /**
     * DKV不存在
     */
    public static final int DKV_NOT_FOUND = 3004005;

    /**
     * 删除数字车辆钥匙
     */
    public static final int DELETE_DKV_ERROR = 3004006;

    /**
     * 删除数字车辆钥匙列表
     */
    public static final int DELETE_DKV_LIST_ERROR = 3004007;
    /**
     * 写入车辆钥匙失败
     */
    public static final int WRITE_DK_ERROR = 3004008;

    /**
     * 添加车辆钥匙 -> 添加钥匙
     */
    public static final int ADD_DK_LIST_ERROR = 3004009;


    /**
     * 添加车辆钥匙 -> 添加车辆基本信息
     */
    public static final int ADD_VIN_LIST_ERROR = 3004010;

    /**
     * 添加车辆钥匙 -> 添加dkid列表
     */
    public static final int ADD_DK_ID_LIST_ERROR = 3004011;

    /**
     * 添加车辆钥匙 -> 添加dkid和vid的映射列表
     */
    public static final int ADD_DK_ID_VID_LIST_ERROR = 3004012;

    /**
     * 安装dkv失败
     */
    public static final int INSTALL_DKV_ERROR = 3004013;

    /**
     * 必须实现的数字钥匙接口
     */
    public static final int NOT_IMPL_DK_INTERFACE = 3005001;
    //-------------------------------------------------------------------------------------------------

    // dk 7XXXXXX
    //-------------------------------------------------------------------------------------------------
    /**
     * 无效参数
     */
    public static final int DKV_PARAM_ERROR = 7001001;
    /**
     * 取dkv的ssc数失败
     */
    public static final int DKV_SSC_INVALID = 7001002;
    /**
     * 数字车辆钥匙写入失败
     */
    public static final int DKV_WRITE_ERROR = 7001003;
    /**
     * 数字车辆密钥hash空
     */
    public static final int DKV_HASH_ERROR = 7002005;
    /**
     * dkid不存在
     */
    public static final int DK_ID_NOT_FOUND = 7002001;
    /**
     * 无效参数或者dk的生成失败
     */
    public static final int GEN_DK_NAME_ERROR = 7002002;
    /**
     * dk不存在
     */
    public static final int DK_NOT_FOUND = 7002003;
    /**
     * 导出dkv没有找到
     */
    public static final int EXPORT_DKV_NOT_FOUND = 7002004;
    /**
     * 生成导出包失败
     */
    public static final int EXPORT_DKD_PACKAGE_ERROR = 7002006;
    /**
     * 导出dkd失败
     */
    public static final int EXPORT_DKD_ERROR = 7002007;
    /**
     * 未找到未激活的数字钥匙
     */
    public static final int EXPROT_DKD_NOT_FOUND = 7002008;
    /**
     * 数字钥匙无效数字车辆钥匙
     */
    public static final int VEHICLE_DKV_INVALID = 7008001;
    /**
     * VIN无效
     */
    public static final int INVALID_VIN = 7016001;
    /**
     * 数字钥匙ID无效
     */
    public static final int BAD_DK_ID = 7009001;
    /**
     * 数字钥匙使用时间无效
     */
    public static final int BAD_DK_TIME = 7010001;
    /**
     * 无效的分享id
     */
    public static final int BAD_SHARE_ID_TIME = 7011001;
    /**
     * 连接权限已被撤销
     */
    public static final int SECURE_SESSION_REVOKED = 7012001;
    /**
     * 当前设备不支持访问权限
     */
    public static final int BAD_PERMISSION = 7013001;
    /**
     * 智能设备连接超时
     */
    public static final int TIME_OUT = 7014001;
    /**
     * 没有ble连接
     */
    public static final int NO_BLE_CONNECT = 7015001;

    /**
     * 无效参数
     */
    public static final int CERTIFY_V_BAD_PARAM = 7003001;
    /**
     * 车辆认证错误
     */
    public static final int CERTIFY_V_VERIFY_ERROR = 7003002;
    /**
     * 车辆认证指令状态错误
     */
    public static final int CERTIFY_V_STATUS_ERROR = 7003003;
    /**
     * 未知错误
     */
    public static final int CERTIFY_V_UNKNOWN_ERROR = 7003004;
    /**
     * 卡设备SSC异常
     */
    public static final int CERTIFY_V_INVALID_SSC = 7003005;
    /**
     * 无内存
     */
    public static final int CERTIFY_V_OUT_OF_MEMORY = 7003006;
    /**
     * 签名不正确
     */
    public static final int CERTIFY_V_BAD_DK_HASH = 7003007;
    /**
     * DKD类型不正确
     */
    public static final int CERTIFY_V_BAD_DKD_HASH = 7003008;

    /**
     * 无效参数
     */
    public static final int SKBEGIN_BAD_PARAM = 7004001;
    /**
     * 无内存
     */
    public static final int SKBEGIN_OUT_OF_MEMORY = 7004002;
    /**
     * 协商会话密钥指令，解析用户指令失败
     */
    public static final int SKBEGIN_V_BAD_PARAM = 7005001;
    /**
     * 协商会话密钥指令，无内存
     */
    public static final int SKBEGIN_V_OUT_OF_MEMORY = 7005002;
    /**
     * 协商会话密钥指令，未知错误
     */
    public static final int SKBEGIN_V_UNKNOWN_ERROR = 7005003;
    /**
     * SSC 异常
     */
    public static final int SKBEGIN_V_INVALID_SSC = 7005004;
    /**
     * 协商会话密钥完成（接口），无效参数
     */
    public static final int SKEND_BAD_PARAM = 7006001;
    /**
     * 协商会话密钥完成（接口），OUT OF MEMORY
     */
    public static final int SKEND_OUT_OF_MEMORY = 7006002;
    /**
     * 协商会话密钥完成指令，无效参数
     */
    public static final int SKEND_V_BAD_PARAM = 7007001;
    /**
     * 协商会话密钥完成指令，未知错误
     */
    public static final int SKEND_V_UNKNOWN_ERROR = 7007002;
    /**
     * 协商会话密钥完成指令，SSC异常
     */
    public static final int SKEND_V_INVALID_SSC = 7007003;
    /**
     * 协商会话密钥完成指令，OUT OF MEMORY
     */
    public static final int SKEND_V_OUT_OF_MEMORY = 7007004;
    /**
     * 协商会话密钥完成指令，VERIFY 错误
     */
    public static final int SKEND_V_VERIFY_ERROR = 7007005;
    /**
     * 协商会话密钥完成指令，AUTHENTICATE 错误
     */
    public static final int SKEND_V_AUTHENTICATE_ERROR = 7007006;
    //-------------------------------------------------------------------------------------------------

    // ble 10XXXXXX

    /**
     * 不支持蓝牙
     */
    public static final int BLE_NOT_SUPPORT = 10001001;

    /**
     * 未打开蓝牙
     */
    public static final int BLE_NOT_OPEN = 10002001;

    /**
     * 非正常断开，例如被车机主动断开
     */
    public static final int BLE_ABNORMAL_DISCONNECTED = 10002002;

    /**
     * GPS未开启
     */
    public static final int GPS_NOT_OPEN = 10003001;

    /**
     * 已经断开
     */
    public static final int ALREADY_DISCONNECT = 10004003;

    /**
     * GPS 位置权限未开启
     */
    public static final int NEED_PERMISSION_LOCATION = 10004001;

    /**
     * 没有蓝牙的权限
     */
    public static final int NEED_PERMISSION_BLE = 10004005;

    /**
     * GPS 为低电量模式，请把电量模式开成最高级别
     */
    public static final int GPS_LOW_BATTERY_MODE = 10004002;

    /**
     * 配对失败
     */
    public static final int BLE_PAIRING_FAIL = 10004004;

    /**
     * 未初始化
     */
    public static final int UNINITIALIZED = 10006001;

    /**
     * destroy方法对象销毁操作失败
     */
    public static final int DESTROY_FAILED = 10005001;

    /**
     * 未检测到有效图片
     */
    public static final int NO_VALID_IMAGE = 10007001;

    //-------------------------------------------------------------------------------------------------

    // 操作

    /**
     * 操作参数错误
     */
    public static final int OPERATE_BAD_PARAM = 9001001;
    /**
     * 操作时内存分配失败
     */
    public static final int OPERATE_OUT_OF_MEMORY = 9001002;
    /**
     * 操作时设备状态错误
     */
    public static final int OPERATE_STATUS_ERROR = 9001003;
    /**
     * 操作忙
     */
    public static final int OPERATE_BUSY = 9001004;
    /**
     * 操作钱包失败
     */
    public static final int OPERATE_WALLET_FAIL = 9001005;
    /**
     * 操作无效设备
     */
    public static final int OPERATE_NO_SUCH_DEVICE = 9001006;
    //-------------------------------------------------------------------------------------------------

    /**
     * 透传错误
     */
    public static final int FORWARD_DATA_ERROR = 6001001;
    /**
     * 透传时间超时
     */
    public static final int FORWARD_TIME_OUT = 6002001;

    //检测
    //-------------------------------------------------------------------------------------------------

    // operate_v check error
    /**
     * 无效的指令 SSC
     */
    public static final int OPERATE_V_INVALID_SSC = 9002004;
    /**
     * 车辆操作指令无内存
     */
    public static final int OPERATE_V_OUT_OF_MEMORY = 9002001;
    /**
     * 车辆的操作失败
     */
    public static final int OPERATE_V_VEHICLE_OPERATION_ERROR = 9002002;
    /**
     * 车辆操作指令参数错误
     */
    public static final int OPERATE_V_BAD_PARAM = 9002003;
    /**
     * 车辆操作指令未知错误
     */
    public static final int OPERATE_V_UNKNOWN_ERROR = 9002005;

    /**
     * uart还没有初始化
     */
    public static final int OPERATE_V_INVALID_UART = 9003003;
    /**
     * 车辆操作超时
     */
    public static final int OPERATE_V_OPERATION_TIME_OUT = 9003002;
    /**
     * 车辆操作指令超时
     */
    public static final int OPERATE_V_TIME_OUT = 9003001;
    /**
     * mcu休眠了
     */
    public static final int OPERATE_V_MCU_SUSPEND = 9003004;

    //-------------------------------------------------------------------------------------------------
    // 心跳 8XXXXXX
    // heart check error

    /**
     * 心跳参数错误
     */
    public static final int HEART_BAD_PARAM = 8001001;
    /**
     * 无内存
     */
    public static final int HEART_OUT_OF_MEMORY = 8001002;
    /**
     * 设备状态指令错误
     */
    public static final int HEART_STATUS_ERROR = 8001003;

    /**
     * 车辆心跳指令参数错误
     */
    public static final int HEART_V_BAD_PARAM = 8002001;
    /**
     * 车辆心跳指令未知错误
     */
    public static final int HEART_V_UNKNOWN_ERROR = 8002002;
    /**
     * 无效的SSC
     */
    public static final int HEART_V_INVALID_SSC = 8002003;
    /**
     * 无内存
     */
    public static final int HEART_V_OUT_OF_MEMORY = 8002004;

    //-------------------------------------------------------------------------------------------------
    // revoke 5XXXXXX

    /**
     * VIN长度错误
     */
    public static final int REVOKE_VIN_LENGTH_ERROR = 5001001;
    /**
     * 类型错误
     */
    public static final int REVOKE_TYPE_ERROR = 5001002;
    /**
     * 需要更新DKD错误
     */
    public static final int REVOKE_NEED_UPDATE_DKD = 5002001;
    /**
     * 吊销签名错误
     */
    public static final int REVOKE_SIGN_FAILED = 5003001;
    //-------------------------------------------------------------------------------------------------

    // share 4XXXXXX

    /**
     * VIN长度错误
     */
    public static final int SHARED_VIN_LENGTH_ERROR = 4001001;
    /**
     * 类型错误
     */
    public static final int SHARED_TYPE_ERROR = 4001002;
    /**
     * 需要更新DKD错误
     */
    public static final int SHARED_NEED_UPDATE_DKD = 4002001;
    /**
     * 签名错误
     */
    public static final int SHARED_SIGN_FAILED = 4003001;
    //-------------------------------------------------------------------------------------------------

    // 手机端使用华为钱包
    /**
     * 未实现ICCE接口
     */
    public static final int NOT_IMPL_ICCE_INTERFACE = 11001001;

    /**
     * 未注册监听回调
     */
    public static final int HUAWEI_ICCE_NOT_REGISTER_LISTER = 11001002;

    /**
     * 设置ICCE卡失败
     */
    public static final int SET_ICCE_CARD_FAIL = 11001003;

    /**
     * 获取授权vin车辆列表失败
     */
    public static final int GET_VIN_LIST_FAIL = 11001004;

    /**
     * 删除授权vin列表中的指定车辆失败
     */
    public static final int DELETE_PASS_FAIL = 11001005;

    /**
     * 华为电子钱包sdk内部异常
     */
    public static final int HUAWEI_ICCE_INTERNAL_FAIL = 11001006;

    /**
     * 当前手机未安装华为电子钱包sdk，或者版本太低
     */
    public static final int HUAWEI_ICCE_UNSUPPORTED = 11001007;

    /**
     * 未找到匹配车辆
     */
    public static final int HUAWEI_ICCE_DEVICE_NOT_FOUND = 11001008;

    /**
     * 使用华为钥匙
     */
    public static final int USE_HUAWEI_WALLET = 11001009;

    /**
     * 华为钱包服务异常
     */
    public static final int HUAWEI_ICCE_SERVICE_DISCONNECTED = 11001010;

    /**
     * 用户取消
     */
    public static final int HUAWEI_ICCE_USER_CANCEL = 11001011;


    //-------------------------------------------------------------------------------------------------

    /*------     NFC ------*/
    /**
     * 当前设备不支持NFC
     */
    public static final int NFC_NOT_SUPPORT = 12001001;
    /**
     * 未打开NFC
     */
    public static final int NFC_NOT_OPEN = 12001002;
    /**
     * NFC选择失败
     */
    public static final int NFC_SELECT_FAIL = 12001003;
    /**
     * NFC读取失败
     */
    public static final int NFC_READ_FAIL = 12001004;
    /**
     * 返回结果为空
     */
    public static final int NFC_RESPONSE_FAIL = 12001005;
    /**
     * 下发指令失败
     */
    public static final int NFC_COMMAND_FAIL = 12001006;
    /**
     * NFC连接失败
     */
    public static final int NFC_CONNECT_FAIL = 12001007;
    /**
     * NFC网络失败
     */
    public static final int NFC_NETWORK_FAIL = 12001008;


//-------------------------------------------------------------------------------------------------

    // 钱包

    /**
     * 品牌不支持
     */
    public static final int WALLET_BRAND_NOT_SUPPORTED = 15001001;

    /**
     * 无网络
     */
    public static final int WALLET_NO_NETWORK = 15001002;
    /**
     * 车端钥匙版本太旧
     */
    public static final int WALLET_DKF_VERSION_TOO_OLD = 15001003;
    /**
     * 钱包应用版本太低
     */
    public static final int WALLET_WALLET_APP_TOO_OLD = 15001004;
    /**
     * 手机系统版本过旧,请升级手机系统
     */
    public static final int WALLET_SYSTEM_COMPONENT_VERSION_TOO_OLD = 15001005;
    /**
     * 请确认从钱包唤起
     */
    public static final int WALLET_FROM_WALLET_UNKNOWN = 15001006;
    /**
     * 未知错误
     */
    public static final int WALLET_UNKNOWN = 15001007;

//-------------------------------------------------------------------------------------------------

    // 使用 ICCOA

    /**
     * ICCOA 创建DK失败
     */
    public static final int ICCOA_CREATE_DK_FAIL = 17001001;

    /**
     * ICCOA不支持
     */
    public static final int ICCOA_NOT_SUPPORTED = 17002001;


    //-------------------------------------------------------------------------------------------------
    // 使用 CCC

    /**
     * CCC 创建DK失败
     */
    public static final int CCC_CREATE_DK_FAIL = 13001001;
    /**
     * CCC 创建DK 未激活
     */
    public static final int CCC_CREATE_DK_NOT_ACTIVATED = 13001002;
    /**
     * ccc不支持
     */
    public static final int CCC_NOT_SUPPORTED = 13002001;


    //OTA 升级相关错误码
    //-------------------------------------------------------------------------------------------------

    /**
     * OTA升级过程报错
     */
    public static final int OTA_GENERIC_ERROR = 14001001;

    ///////////////// 16xxxxxx 认证错误
    /**
     * 解析tlv数据错误
     */
    public static final int ICCE_AUTH_FAIL_TLV_FORMAT_ERROR = 16001002;
    /**
     * DKID错误或者已注销
     */
    public static final int ICCE_AUTH_FAIL_BAD_DK_ID = 16001003;
    /**
     * 加密算法库调用或者操作失败
     */
    public static final int ICCE_AUTH_FAIL_CRYPTO_ERROR = 16001004;
    /**
     * 数字钥匙有效期错误
     */
    public static final int ICCE_AUTH_FAIL_BAD_DK_TIME = 16001005;
    /**
     * 手机端异常
     */
    public static final int ICCE_AUTH_FAIL_PHONE_EXCEPTION = 16001006;
    /**
     * 未知异常
     */
    public static final int ICCE_AUTH_FAIL_UNKNOWN = 16001001;

    /**
     * Holds one of the constants above. Every constant value in this class is distinct, so code
     * alone identifies the condition, and any new constant must keep that property. The field is
     * public and non-final, so it can change after construction.
     */
    public int code;
    /**
     * Kept separate from the Throwable message, so getMessage and getLocalizedMessage never return
     * it; only toString and getDescription expose it.
     */
    public String description;

    public int  networkCode;   // 网络请求的错误码，为[网络请求失败] 时才有效（该值为错误码，不是网络返回的appcode）
    public String  networkMsg;   // 网络请求的错误信息，为[网络请求失败] 时才有效

    /**
     * This is the only constructor that sets the network fields. The other two leave networkCode
     * at 0 and networkMsg null, so a reader cannot tell an unset network code from an explicit 0.
     * Calling super() leaves both the Throwable message and the cause null.
     */
    public KPPException(int code, String description,int networkCode, String networkMsg) {
        super();
        // The code is stored as given; nothing checks it against the constants above, so any int
        // is accepted.
        this.code = code;
        this.description = description;
        this.networkCode = networkCode;
        this.networkMsg = networkMsg;
    }

    /**
     * Takes a code and a description with no cause; networkCode stays 0 and networkMsg stays null.
     */
    public KPPException(int code, String description) {
        super();
        this.code = code;
        this.description = description;
    }

    /**
     * Throwable(cause) also sets the message to cause.toString(), or to null when cause is null,
     * so getMessage on this instance describes the cause rather than this code or description.
     */
    public KPPException(int code, String  description, Throwable cause) {
        super(cause);
        this.code = code;
        this.description = description;
    }

    /**
     * Expects the layout code, description, networkCode and networkMsg, followed by an object
     * array that becomes the stack trace. The cause is not read, so it stays null.
     */
    public KPPException(final Parcel in) {
        this.code = in.readInt();
        this.description = in.readString();
        this.networkCode = in.readInt();
        this.networkMsg = in.readString();

        // Element classes in the array are resolved with this class's own class loader.
        Object[] tmp = in.readArray(KPPException.class.getClassLoader());

        // The array is copied element by element because the Object[] that readArray returns
        // cannot be cast to StackTraceElement[] as a whole. Any element of another type throws
        // ClassCastException in the loop.
        StackTraceElement[] stackTrace = new StackTraceElement[tmp.length];

        for (int i = 0; i < tmp.length; i++) {
            stackTrace[i] = (StackTraceElement) tmp[i];
        }
        // Replaces the stack trace captured when this constructor ran, which would otherwise point
        // at the unparcelling code rather than at where the error first arose.
        this.setStackTrace(stackTrace);
    }
    
    /**
     * The getters return the public fields as they are now, which may differ from the values
     * passed at construction.
     */
    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getNetworkCode() {
        return networkCode;
    }

    public String getNetworkMsg() {
        return networkMsg;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the serialized form holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Includes only the four fields and leaves out the cause and stack trace.
        // Throwable.printStackTrace prints this string as its first line, so the description does
        // show up there.
        return "KPPException{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", networkCode=" + networkCode +
                ", networkMsg='" + networkMsg + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Serializes the entire exception: code, description, the network fields, the cause chain,
        // the suppressed exceptions and the stack trace, since none of these fields is transient.
        // A cause that is not Serializable makes the write fail. The flags argument is ignored.
        dest.writeSerializable(this);
    }

    /**
     * Must stay paired with writeToParcel, because it expects exactly one serialized object in the
     * parcel.
     */
    public static final Parcelable.Creator<KPPException> CREATOR = new Parcelable.Creator<KPPException>() {
        @Override
        public KPPException createFromParcel(final Parcel source) {
            // readSerializable rebuilds the object with all of its Throwable state, so no field
            // has to be set by hand here; the result is then cast to KPPException.
            return (KPPException) source.readSerializable();
        }

        @Override
        public KPPException[] newArray(final int size) {
            // Allocates an array of nulls of the requested size, for typed-array reads from a
            // Parcel.
            return new KPPException[size];
        }
    };
}
