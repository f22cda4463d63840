/*
 * Captures the generic List<Question> type for Gson, which erasure would otherwise lose.
 */
package com.bellelix.carowners.request;

import com.google.gson.reflect.TypeToken;
import com.bellelix.carowners.bean.Question;

import java.util.List;

final class QuestionListType extends TypeToken<List<Question>> {}
