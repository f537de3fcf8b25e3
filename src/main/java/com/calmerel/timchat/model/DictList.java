/*
 * Pulls a list of Dict entries out of a JSON response with Gson, and also serves as a bean that
 * holds such a list.
 */
package com.calmerel.timchat.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class DictList implements Serializable {
    public List<Dict> codeVoList;

   /**
    * Parses result.toString() as a JSON object, takes its data object, then the object under
    * group, and maps that object's codeVoList array to List<Dict>. For example, group "g" reads
    * data.g.codeVoList. A missing data or group key throws NullPointerException.
    */
   public static List<Dict> getCodeVoList(Object result,String group) {
        Gson gson = new Gson();
       JsonParser parser = new JsonParser();
       JsonObject data = (JsonObject) parser.parse(result.toString());
       JsonObject field = data.getAsJsonObject("data");
         return gson.fromJson(field.get(group).getAsJsonObject().get("codeVoList"), new TypeToken<List<Dict>>() {}.getType());
     }


    public List<Dict> getCodeVoList() {
        return codeVoList;
    }

    public void setCodeVoList(List<Dict> codeVoList) {
        this.codeVoList = codeVoList;
    }


}
