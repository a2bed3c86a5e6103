/*
 * Holds one student's name, div value, cls number and photo string, together with a list of
 * GridModel entries.
 */
package in.zaldavan.velstvl.screens.home.model;

import java.util.ArrayList;

public class StudentModel {

    String studentname,div;
    int cls;
    String studentPhoto;
    ArrayList<GridModel> gridModelArrayList;

    /**
     * This is the only constructor and it takes every field. Nothing is checked, so null strings
     * or a null list are kept as given.
     */
    public StudentModel(String studentname, String div, int cls, String studentPhoto, ArrayList<GridModel> gridModelArrayList) {
        this.studentname = studentname;
        this.div = div;
        this.cls = cls;
        this.studentPhoto = studentPhoto;
        this.gridModelArrayList = gridModelArrayList;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getDiv() {
        return div;
    }

    public void setDiv(String div) {
        this.div = div;
    }

    public int getCls() {
        return cls;
    }

    public void setCls(int cls) {
        this.cls = cls;
    }

    public String getStudentPhoto() {
        return studentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        this.studentPhoto = studentPhoto;
    }

    public ArrayList<GridModel> getGridModelArrayList() {
        // Returns the stored list reference, so changes made through it alter this model. A null
        // list is returned as is.
        return gridModelArrayList;
    }

    public void setGridModelArrayList(ArrayList<GridModel> gridModelArrayList) {
        this.gridModelArrayList = gridModelArrayList;
    }
}
