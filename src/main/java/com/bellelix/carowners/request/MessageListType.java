/*
 * Captures the generic List<Message> type for Gson, which erasure would otherwise lose.
 */
package com.bellelix.carowners.request;

import com.google.gson.reflect.TypeToken;
import com.bellelix.carowners.bean.Message;

import java.util.List;

final class MessageListType extends TypeToken<List<Message>> {}
