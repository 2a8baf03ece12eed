/*
 * Parses a JSON array string into a list of ResponseItem objects, one per array element and in
 * array order, and can print them back one per line. The list is built once, in the constructor.
 * getList returns that same mutable object, so every caller shares it.
 */
package com.renren.api.connect.android.request;

import java.util.ArrayList;
import java.util.Iterator;

import com.renren.api.connect.android.common.ApiResponse;
import com.renren.api.connect.android.exception.RenrenException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSON（JavaScript Object Notation）是一种轻量级的数据交换格式,这里用一个列表来表示一条JSON返回数据.
 */
public final class JsonListResponse extends ApiResponse {
  private ArrayList list;

  /**
   * 封装了JSON字符串的构造器。
   *
   * @param jsonString 代表JSON数据的字符串
   */
  public JsonListResponse(String jsonString) throws RenrenException {
    // For a null string the list stays null, so getList() returns null. A parse error is thrown on to
    // the caller.
    if (jsonString != null)
      try {
        JSONArray array = new JSONArray(jsonString);
        this.list = new ArrayList();

        // An input of "[]" gives count 0 and an empty list that is not null, unlike a null input,
        // which leaves the list null.
        int count = array.length();
        for (int i = 0; i < count; i++) {
          ResponseItem nextItem = new ResponseItem();
          // Elements that are not objects pass null to ResponseItem.parse.
          nextItem.parse(array.optJSONObject(i));
          this.list.add(nextItem);
        }
      } catch (JSONException e) {
        e.printStackTrace();
        throw new RenrenException(-1, e.getMessage(), jsonString);
      } catch (RenrenException e) {
        e.printStackTrace();
        throw e;
      } 
  }

  /**
   * 获取列表信息。
   *
   * @return 列表形式的数据，元素项为{@link ResponseItem}
   * @see ResponseItem
   */
  public ArrayList getList() {
    return this.list;
  }

  /**
   * 将列表数据转为string表示。
   */
  public String toString() {
    // Each item is followed by CRLF; a null list gives an empty string.
    StringBuffer strBuffer = new StringBuffer();
    if (this.list != null) {
      for (Iterator iterator = this.list.iterator(); iterator.hasNext(); ) {
        ResponseItem item = (ResponseItem)iterator.next();
        strBuffer.append(item.toString()).append("\r\n");
      }
    }
    return strBuffer.toString();
  }
}
