/*
 * Checks that the three JSON strings in Json parse with Gson into an object whose "list" array has
 * the expected length, sample entries and value types. Each test goes through the shared list
 * helper, then asserts the count, fields at fixed indexes and whether values are quoted text or
 * numbers. No state is shared, since every test reparses its own string, so test order does not
 * matter.
 */
package com.example.mxdyb.main.information.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Parses each list of {@link Json} with Gson, as a caller does, and checks its size and a few of
 * its entries as the comments in Json describe them.
 */
public class JsonTest {
    private static JsonArray list(String json) {
        // A missing "list" member makes getAsJsonArray return null, so the calling test then fails
        // with a NullPointerException at size().
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("list");
    }

    @Test
    public void articlesHaveTextFieldsAndNumericImage() {
        JsonArray list = list(Json.jsons);
        assertEquals(8, list.size());
        JsonObject first = list.get(0).getAsJsonObject();
        assertEquals("现金巴士新手教学，快上车！", first.get("title").getAsString());
        assertEquals("阅读2341", first.get("subtitle").getAsString());
        // The time is matched as exact text, including its full-width colon, so no date parsing is
        // involved.
        assertEquals("2017-07-04 14：03", first.get("time").getAsString());
        assertEquals("2017-03-17 20：08", list.get(7).getAsJsonObject().get("time").getAsString());
        for (JsonElement entry : list) {
            // isNumber proves the raw value is unquoted, while getAsInt alone would also accept
            // the quoted string "1", so both checks are needed.
            assertTrue(entry.getAsJsonObject().getAsJsonPrimitive("image").isNumber());
            assertEquals(1, entry.getAsJsonObject().get("image").getAsInt());
        }
    }

    @Test
    public void banksKeepTelAsText() {
        JsonArray list = list(Json.BankTelJson);
        assertEquals(31, list.size());
        JsonObject first = list.get(0).getAsJsonObject();
        assertEquals("中国工商银行", first.get("name").getAsString());
        assertEquals("95588", first.get("tel").getAsString());
        JsonObject exim = list.get(6).getAsJsonObject();
        assertEquals("中国进出口银行", exim.get("name").getAsString());
        // Index 6 and index 12 show phone numbers with hyphens, so tel must stay quoted text
        // rather than become a number.
        assertTrue(exim.getAsJsonPrimitive("tel").isString());
        assertEquals("010-64099988", exim.get("tel").getAsString());
        assertEquals("400-889-6400", list.get(12).getAsJsonObject().get("tel").getAsString());
        // The leading space is expected exactly, as is the trailing space in repay_type below, so
        // trimming the data breaks these asserts.
        assertEquals(" 宁波银行", list.get(22).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void loanProductsHaveTwelveTextFields() {
        JsonArray list = list(Json.testJson);
        assertEquals(35, list.size());
        JsonObject first = list.get(0).getAsJsonObject();
        JsonObject last = list.get(34).getAsJsonObject();
        assertEquals("63", first.get("id").getAsString());
        assertEquals("玖富万卡", first.get("name").getAsString());
        assertEquals("全额还款 ", first.get("repay_type").getAsString());
        assertEquals("1", last.get("id").getAsString());
        assertEquals("名校贷-大额极速贷", last.get("name").getAsString());
        assertEquals("1", last.get("is_hot").getAsString());
        // Only the first and last products are checked for twelve members, each a quoted string
        // even when it looks numeric, like id and is_hot; the key is the failure message.
        for (JsonObject product : new JsonObject[] {first, last}) {
            assertEquals(12, product.size());
            for (Map.Entry<String, JsonElement> field : product.entrySet()) {
                assertTrue(field.getKey(), field.getValue().getAsJsonPrimitive().isString());
            }
        }
    }
}
