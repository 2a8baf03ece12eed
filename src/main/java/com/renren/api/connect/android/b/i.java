package com.renren.api.connect.android.b;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSON（JavaScript Object Notation）是一种轻量级的数据交换格式,这里用一个列表来表示一条JSON返回数据.
 */
public final class i extends com.renren.api.connect.android.common.c {
  private ArrayList a;

  /**
   * 封装了JSON字符串的构造器。
   *
   * @param jsonString 代表JSON数据的字符串
   */
  public i(String jsonString) throws com.renren.api.connect.android.a.c {
    // For a null string the list stays null, so a() returns null. A parse error is thrown on to
    // the caller.
    if (jsonString != null)
      try {
        JSONArray array = new JSONArray(jsonString);
        this.a = new ArrayList();

        int count = array.length();
        for (int i = 0; i < count; i++) {
          a_2 nextItem = new a_2();
          // Elements that are not objects pass null to a_2.a.
          nextItem.a(array.optJSONObject(i));
          this.a.add(nextItem);
        }
      } catch (JSONException e) {
        e.printStackTrace();
        throw new com.renren.api.connect.android.a.c(-1, e.getMessage(), jsonString);
      } catch (com.renren.api.connect.android.a.c e) {
        e.printStackTrace();
        throw e;
      } 
  }

  /**
   * 获取列表信息。
   *
   * @return 列表形式的数据，元素项为{@link a_2}
   * @see a_2
   */
  public ArrayList a() {
    return this.a;
  }

  /**
   * 将列表数据转为string表示。
   */
  public String toString() {
    // Each item is followed by CRLF; a null list gives an empty string.
    StringBuffer strBuffer = new StringBuffer();
    if (this.a != null) {
      for (Iterator iterator = this.a.iterator(); iterator.hasNext(); ) {
        a_2 item = (a_2)iterator.next();
        strBuffer.append(item.toString()).append("\r\n");
      }
    }
    return strBuffer.toString();
  }
}
