/*
 * Describes one driving course as Gson reads it from a JSON object: a numeric id plus five text
 * fields, each bound to a snake_case JSON key by @SerializedName.
 */
package com.lanvevik.popular.DataManager.Models.DrivingSchool;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrivingcourseData {

    /**
     * Boxed so a missing "id" yields null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("course")
    @Expose
    private String course;
    /**
     * The JSON key, not the Java name, drives mapping: renaming classroomTraining is harmless, but
     * changing "classroom_training" stops Gson filling it.
     */
    @SerializedName("classroom_training")
    @Expose
    private String classroomTraining;
    @SerializedName("simulator_training")
    @Expose
    private String simulatorTraining;
    @SerializedName("practicals")
    @Expose
    private String practicals;
    /**
     * Kept as a String, so any duration text arrives unparsed; no unit or number is checked here.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getClassroomTraining() {
        return classroomTraining;
    }

    public void setClassroomTraining(String classroomTraining) {
        this.classroomTraining = classroomTraining;
    }

    public String getSimulatorTraining() {
        return simulatorTraining;
    }

    public void setSimulatorTraining(String simulatorTraining) {
        this.simulatorTraining = simulatorTraining;
    }

    public String getPracticals() {
        return practicals;
    }

    public void setPracticals(String practicals) {
        this.practicals = practicals;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}
