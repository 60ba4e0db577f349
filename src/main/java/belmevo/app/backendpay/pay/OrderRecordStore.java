/*
 * Keeps one PayRecord per order id in memory and mirrors each record into a private
 * SharedPreferences file as JSON, so records survive restarts. The constructor reloads every
 * stored string entry and skips values that are not strings or that fail to parse. getOrCreate and
 * update change the map first and then persist through save, which also stamps the last-update
 * time.
 */
package belmevo.app.backendpay.pay;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.main.util.log.Logger;

class OrderRecordStore {

	public static final String TAG = "belmevo.app.backendpay.pay.m";


	/**
	 * Keyed by the order id from PaymentRequest; the preferences file uses the same keys.
	 */
	private Map<String, PayRecord> records = new HashMap<>();
	private final Gson gson = new Gson();
	private final SharedPreferences preferences;

	OrderRecordStore(Context applicationContext) {

		preferences = applicationContext.getSharedPreferences("belmevo.app.backendpay.pay.payrecord", Context.MODE_PRIVATE);

		//加载所有历史记录到内存中
		Map<String, ?> all = preferences.getAll();

		if (all == null)
			return;
		Set<? extends Map.Entry<String, ?>> entrySet = all.entrySet();


		for (Map.Entry<String, ?> mapEntry : entrySet) {
			String key = mapEntry.getKey();
			Object value = mapEntry.getValue();

			if (!(value instanceof String))
				continue;


			PayRecord payRecord;
			try {
				payRecord = gson.fromJson((String) value, PayRecord.class);
			} catch (Exception e) {
				Logger.error(TAG, "历史日志解析失败" + e);
				continue;
			}

			// A record loaded as finished gets status -1 in memory only; the file keeps its old
			// status until that id is saved again.
			if (payRecord.isFinished())
				payRecord.setStatus(-1);
			records.put(key, payRecord);
		}
	}


	/**
	 * When the id is already known, returns the existing record unchanged and does not re-save it;
	 * only a new record is persisted.
	 */
	PayRecord getOrCreate(PaymentRequest request) {
		String paymentId = request.getOrderId();
		PayRecord record = records.get(paymentId);

		//判断是否找到对应的记录
		if (record != null) {
			Logger.error(TAG, "创建已经存在的订单，OrderID：" + paymentId);
			return record;
		}

		//生成当前记录
		record = new PayRecord(request, System.currentTimeMillis());
		records.put(request.getOrderId(), record);
		//缓存到本地
		save(paymentId, record);
		return record;
	}

	PayRecord get(String opId) {
		return records.get(opId);
	}

	/**
	 * Returns false and changes nothing when the id is unknown; otherwise sets all three fields
	 * and saves, so lastTime moves forward too.
	 */
	boolean update(String opId, int status, int code, String message) {
		PayRecord record = records.get(opId);
		if (record == null) {
			Logger.error(TAG, "找不到对应记录");
			return false;
		}

		record.setStatus(status);
		record.setCode(code);
		record.setMessage(message);
		save(opId, record);
		return true;
	}

	/**
	 * apply() writes asynchronously; if JSON conversion throws, the in-memory record keeps its new
	 * values while the file keeps the old ones.
	 */
	private void save(String opId, PayRecord record) {
		try {
			//更新最后更新时间
			record.setLastTime(System.currentTimeMillis());
			String json = gson.toJson(record);
			preferences.edit().putString(opId, json).apply();
		} catch (Exception e) {
			Logger.error(TAG, "JSON转换失败,orderID:%s", opId);
		}
	}
}
