/*
 * Holds one grammar question, its answer choices, the correct answer as text and numAnswer, all
 * set once in the constructor and only read afterwards.
 */
package com.welriren.learnenglish.Modelation;

import java.util.List;

/**
 * One grammar question with its answers and the correct one.
 */
public class GrammarTest {
    int numAnswer;
    String question, correct;
    List<String> answer;

    public GrammarTest(int numAnswer, String question, List<String> answer, String correct) {
        this.numAnswer = numAnswer;
        this.question = question;
        this.answer = answer;
        this.correct = correct;
    }

    public int getNumAnswer() {
        return numAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getAnswer() {
        return answer;
    }

    /**
     * A String, so a choice is checked by comparing its text with equals.
     */
    public String getCorrect() {
        return correct;
    }
}
