/*
 * Captures the generic List<QuestionAnswer> type for Gson serialization, which erasure would
 * otherwise lose.
 */
package com.bellelix.carowners.request;

import com.google.gson.reflect.TypeToken;
import com.bellelix.carowners.bean.QuestionAnswer;

import java.util.List;

final class QuestionAnswerListType extends TypeToken<List<QuestionAnswer>> {}
