/*
 * Plain mutable holder for one HTTP request, with the target, method, headers, body bytes and a
 * compression flag.
 */
package com.amap.api.col.core;

import java.util.List;
import java.util.Map;

public class HttpRequest {
	// POST的内容
	public byte[] data;

	// POST/GET时上传的headers。
	public Map<String, List<String>> headers;

	// http请求的方法
	public String method;

	// 是否需要压缩
	public boolean compressed;

	// 请求的url
	public String url;

}
