/*
 * Runs one network request with retries and turns the reply into an object. execute wraps
 * executeWithRetry with error reporting. executeWithRetry sets a proxy and, depending on
 * streamMode, fetches either raw bytes through fetchBytes or a whole HttpRequest through
 * fetchResponse. It then hands that result to the subclass's parseBytes or parseResponse. Both
 * fetch methods pick a RequestDispatcher call from MapsInitializer.getProtocol and sendDirect, and
 * getRequestHead supplies the headers for the request.
 */
package com.amap.api.col.core;

import android.content.Context;

import com.amap.api.maps.MapsInitializer;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

public abstract class BaseRequest extends AbstractRequest {
    protected Context context;
    protected Object param;
    protected String url;

    protected int maxRetries;
    protected boolean streamMode;
    protected boolean sendDirect;

    /**
     * The defaults are one attempt, byte mode and direct sending. init then stores the context and
     * payload and passes 30000 to both timeout setters.
     */
    public BaseRequest(Context context, Object param) {
        this.sendDirect = true;
        this.maxRetries = 1;
        this.streamMode = false;
        init(context, param);
    }

    private void init(Context context, Object obj) {
        this.context = context;
        this.param = obj;
        this.maxRetries = 1;
        setSoTimeout(30000);
        setConnectionTimeout(30000);
    }

    private Map<String, String> buildParams() {
        return null;
    }


    /**
     * A null param skips the network and returns null. An AMapException is reported and rethrown,
     * while any other Exception is reported and swallowed, so the caller gets null.
     */
    public Object execute() throws AMapException {
        if (this.param == null) {
            return null;
        }
        try {
            return executeWithRetry();
        } catch (AMapException ex) {
            ErrorUtil.report(ex);
            throw ex;
        } catch (Exception ignored) {
            ErrorUtil.report(ignored);
            return null;
        }
    }

    /**
     * Each pass makes one attempt, and on success retries jumps to maxRetries to leave the loop.
     * Parse failures count as attempts just like transport failures. With the default maxRetries
     * of 1, the first HttpException is converted at once with no pause. With 3, the first two
     * failures each wait 1000 before the next try, and the third is converted.
     */
    public Object executeWithRetry() throws HttpException, AMapException {
        Object result = null;
        int retries = 0;
        while (retries < maxRetries) {
            try {
                setProxy(ProxyUtil.getProxy(context));
                if (streamMode) {
                    result = parseResponse(fetchResponse());
                } else {
                    result = parseBytes(fetchBytes());
                }
                retries = maxRetries;
            } catch (HttpException ex) {
                // A 304 escapes unchanged, with no retry and no conversion.
                if (304 == ex.getErrorCode()) {
                    throw ex;
                }
                retries++;
                if (retries < maxRetries) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignored) {
                        // An interrupted wait stops retrying at once and converts the failure
                        // right away.
                        if (!"http连接失败 - ConnectionException".equals(ex.getMessage())
                                && !"socket 连接异常 - SocketException".equals(ex.getMessage())
                                && !"服务器连接失败 - UnknownServiceException".equals(ex.getMessage())) {
                            throw new AMapException(ex.getDetail());
                        }
                        throw new AMapException("http或socket连接失败 - ConnectionException");
                    }
                } else {
                    // On the last attempt, a message naming ConnectionException, SocketException
                    // or UnknownServiceException, or a detail equal to the literal fetchBytes uses
                    // for unexpected failures, becomes one generic connection message. Anything
                    // else keeps its own detail.
                    if (!"http连接失败 - ConnectionException".equals(ex.getMessage())
                            && !"socket 连接异常 - SocketException".equals(ex.getMessage())
                            && !"未知的错误".equals(ex.getDetail())
                            && !"服务器连接失败 - UnknownServiceException".equals(ex.getMessage())) {
                        throw new AMapException(ex.getDetail());
                    }
                    throw new AMapException("http或socket连接失败 - ConnectionException");
                }
            } catch (AMapException ex) {
                retries++;
                if (retries >= maxRetries) {
                    if (DebugConfig.debug) {
                        ex.printStackTrace();
                    }
                    throw new AMapException(ex.getDetail());
                }
            } catch (Throwable err) {
                throw new AMapException("未知错误");
            }
        }
        return result;
    }

    /**
     * Protocol 1 passes false to the dispatcher and protocol 2 passes true, while sendDirect
     * chooses the direct call over sendRaw. Any other protocol value returns null, which then goes
     * to parseBytes unchanged. The protocol 1 direct path calls sendBytes and does not wrap other
     * throwables.
     */
    public byte[] fetchBytes() throws HttpException {
        int protocol = MapsInitializer.getProtocol();
        byte[] data = null;
        RequestDispatcher dispatcher = RequestDispatcher.getInstance(false);
        HttpRequest response;
        if (protocol != 1) {
            if (protocol == 2) {
                // unexpected failures are reported as HttpException
                try {
                    if (sendDirect) {
                        response = dispatcher.sendResponse(this, true);
                    } else {
                        response = dispatcher.sendRaw(this, true);
                    }
                } catch (HttpException ex) {
                    throw ex;
                } catch (Throwable err) {
                    throw new HttpException("未知的错误");
                }
                data = response.data;
            }
        } else if (sendDirect) {
            data = dispatcher.sendBytes(this);
        } else {
            try {
                response = dispatcher.sendRaw(this, false);
            } catch (HttpException ex) {
                throw ex;
            } catch (Throwable err) {
                throw new HttpException("未知的错误");
            }
            data = response.data;
        }
        return data;
    }

    /**
     * Uses the same dispatcher choice as fetchBytes but returns the whole HttpRequest and wraps
     * nothing. Other protocol values give null.
     */
    public HttpRequest fetchResponse() throws HttpException {
        int protocol = MapsInitializer.getProtocol();
        HttpRequest result = null;
        RequestDispatcher dispatcher = RequestDispatcher.getInstance(false);
        if (protocol != 1) {
            if (protocol == 2) {
                if (sendDirect) {
                    result = dispatcher.sendResponse(this, true);
                } else {
                    result = dispatcher.sendRaw(this, true);
                }
            }
        } else if (sendDirect) {
            result = dispatcher.sendResponse(this, false);
        } else {
            result = dispatcher.sendRaw(this, false);
        }
        return result;
    }

    @Override
    public Map getParams() {
        return buildParams();
    }

    @Override
    public Map<String, String> getRequestHead() {
        AppInfo appInfo = ErrorUtil.getAppInfo();
        String version = appInfo != null ? appInfo.getVersion() : null;
        Hashtable<String, String> headers = new Hashtable<>(16);
        headers.put("User-Agent", DebugConfig.userAgent);
        headers.put("Accept-Encoding", "gzip");
        Locale locale = Locale.US;
        String platformInfo = "platform=Android&sdkversion=" + version + "&product=3dmap-lite";
        headers.put("platinfo", platformInfo);
        headers.put("X-INFO", NetworkUtil.getInfo(this.context));
        headers.put("key", DeviceUtil.getKey(this.context));
        headers.put("logversion", "2.1");
        return headers;
    }

    /**
     * Only used when streamMode is set. Unless overridden, the parsed result is null.
     */
    public Object parseResponse(HttpRequest response) {
        return null;
    }

    /**
     * Receives the output of fetchBytes, which is null when the protocol is neither 1 nor 2.
     */
    public abstract Object parseBytes(byte[] data) throws AMapException;
}
