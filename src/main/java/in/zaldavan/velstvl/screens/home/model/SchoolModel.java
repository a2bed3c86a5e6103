/*
 * Holds a school's name, a welcome message and its list of StudentModel entries, each read and
 * replaced through plain getters and setters.
 */
package in.zaldavan.velstvl.screens.home.model;

import java.util.ArrayList;

public class SchoolModel {

    String schoolName,welcomeMsg;
    ArrayList<StudentModel> studentModelArrayList;

    public SchoolModel(String schoolName, String welcomeMsg, ArrayList<StudentModel> studentModelArrayList) {
        this.schoolName = schoolName;
        this.welcomeMsg = welcomeMsg;
        this.studentModelArrayList = studentModelArrayList;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public ArrayList<StudentModel> getStudentModelArrayList() {
        // Returns the stored list itself, which may be null; unlike GridModel, there is no
        // empty-list fallback.
        return studentModelArrayList;
    }

    public void setStudentModelArrayList(ArrayList<StudentModel> studentModelArrayList) {
        this.studentModelArrayList = studentModelArrayList;
    }
}
