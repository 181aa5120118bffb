/*
 * Callbacks for an HTTP request: preExecute gets the connection status before sending, and each
 * complete overload gets the final status, a result and the sent data.
 */
package com.valrivo.utility;

import android.graphics.Bitmap;

import com.valrivo.utility.vo.UtilKeyValue;

import java.util.Map;

public interface UtilIListenerHttpRequest {
	public void complete (UtilRequestStatus status, Bitmap result, Map<String, UtilKeyValue> data);
	public void complete (UtilRequestStatus status, String result, Map<String, UtilKeyValue> data);
	public void preExecute (UtilRequestStatus status);
}
