/*
 * Builds a roster of ten randomly generated students with distinct names, prints it, and makes
 * essays credited to a random roster member. The constructor fills the list once; every other
 * method only reads it.
 */
package sacco.objects;

import java.util.ArrayList;

public class ClassRoom {
	
	private ArrayList<Student> studentList;
	private ArrayList<Essay> essays;
	
	
	public ClassRoom() {
		studentList = new ArrayList<Student>();
		essays = new ArrayList<Essay>();
		
		// Draws until ten distinct names are held. This can only finish because Student's name
		// list has fifteen entries, at least ten.
		while (studentList.size()<10) {
			Student s;
			if (!containsStudent(s = Student.getRandomStudent())) {
				studentList.add(s);
			}
		}
	}
	
	private boolean containsStudent(Student s) {
		for (Student stu : studentList) {
			if (s.equals(stu))
				return true;
		}
		return false;
	}
	
	public Student[] getStudents() {
		Student[] students = new Student[studentList.size()];
		for (int i=0; i<students.length; i++)
			students[i] = studentList.get(i);
		return students;
	}
	
	public void printClassRoster() {
		System.out.println("Class Roster:");
		for (Student s : studentList)
			System.out.println(s + "\n");
	}
	
	public Essay getRandomEssay() {
		int num = (int)(Math.random()*studentList.size());
		// The score term (int)(Math.random()*6+1) yields 1 through 6.
		return new Essay(studentList.get(num).getName(), Date.randomDate(), (int)(Math.random()*6+1));
	}
	
	
	public static void main(String[] args) {
		new ClassRoom().printClassRoster();
	}
	

}
