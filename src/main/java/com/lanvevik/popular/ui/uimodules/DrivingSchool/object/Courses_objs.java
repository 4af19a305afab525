package com.lanvevik.popular.ui.uimodules.DrivingSchool.object;

/**
 * A course of the courses screen; the screen keeps a list of these but fills it nowhere.
 */
public class Courses_objs {
}
