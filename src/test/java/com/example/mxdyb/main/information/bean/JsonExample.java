package com.example.mxdyb.main.information.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * A short example for a caller: parses each field of {@link Json} with Gson and prints the size of
 * its "list" array and every entry. Run it with: mvn -B -q test-compile exec:java
 */
public class JsonExample {
    public static void main(String[] args) {
        print("jsons", Json.jsons);
        print("BankTelJson", Json.BankTelJson);
        print("testJson", Json.testJson);
    }

    private static void print(String field, String json) {
        JsonArray list = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("list");
        System.out.println(field + ": " + list.size() + " entries");
        for (JsonElement entry : list) {
            System.out.println("  " + entry);
        }
    }
}
