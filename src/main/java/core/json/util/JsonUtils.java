/*
 * Serialises any object to a JSON string with fastjson.
 */
package core.json.util;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
