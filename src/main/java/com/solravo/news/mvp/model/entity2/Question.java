/*
 * Describes one quiz round inside the Status envelope: getData gives a DataBean with the round's
 * ids, time limit, progress counters and its list of questions. Each QuestionsListsBean holds its
 * options as SelectsBean entries and its right answers as a list of strings, so a multiple-choice
 * question can carry several answers. Everything is read through getters only, and nothing here
 * checks that current_question_no stays within all_count or that answers match any option.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * A quiz (learn lists): its questions and how far this round has gone.
 */
public class Question extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String qid;
        private String batch;
        /**
         * A bare int; no unit is fixed in this class.
         */
        private int limit_time;
        private boolean finished;
        private int all_count;
        /**
         * Together with all_count it gives progress, e.g. current_question_no 3 with all_count 10;
         * nothing here keeps it in range or says whether it counts from 0 or 1.
         */
        private int current_question_no;
        private List<QuestionsListsBean> questions_lists;

        public String getQid() {
            return qid;
        }

        public String getBatch() {
            return batch;
        }

        public int getLimit_time() {
            return limit_time;
        }

        public boolean isFinished() {
            return finished;
        }

        public int getAll_count() {
            return all_count;
        }

        public int getCurrent_question_no() {
            return current_question_no;
        }

        public List<QuestionsListsBean> getQuestions_lists() {
            return questions_lists;
        }

        /**
         * type "1" single choice, "2" multiple, "3" judge; answer holds the right options.
         */
        public static class QuestionsListsBean {
            private String id;
            private String type;
            private String question;
            private List<SelectsBean> selects;
            /**
             * A list even for single choice and judge questions, so callers should check its size
             * rather than assume one entry; it stays null if never filled.
             */
            private List<String> answer;
            /**
             * Stored alongside answer as plain strings; nothing here derives one from the other.
             */
            private String tip_answer;
            private String tip;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getQuestion() {
                return question;
            }

            public List<SelectsBean> getSelects() {
                return selects;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public String getTip_answer() {
                return tip_answer;
            }

            public String getTip() {
                return tip;
            }

            public static class SelectsBean {
                /**
                 * option and name are stored separately, so an option's code and its label can
                 * differ.
                 */
                private String option;
                private String name;

                public String getOption() {
                    return option;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
