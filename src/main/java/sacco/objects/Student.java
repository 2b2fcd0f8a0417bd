/*
 * Creates students with a name picked from a fixed list, a random eight-digit ID and a random
 * birthday, and formats them as text. Two students compare equal when their names match, whatever
 * their IDs or birthdays. ClassRoom relies on this to keep repeated names off its roster.
 */
package sacco.objects;

public class Student {
	
	private String name;
	private int idNum;
	private Date bday;
	
	//some first names and last names to demonstrate randomness
	private static String[] names = {"Allen, Keenan","Brown, Ronnie","Brown, Vincent","Butler, Donald","Fluker, D.J.","Gates, Antonio","Gilchrist, Marcus","Mathews, Ryan","Liuget, Corey","Hardwick, Nick","Novak, Nick","Te'o, Manti","Weddle, Eric","Scifres, Mike","Woodhead, Danny"};
	
	private Student(String name, Date bday, int idNum) {
		this.name = name;
		this.idNum = idNum;
		this.bday = bday;
	}
	
	public String getName() {
		return name;
	}
	public int getID() {
		return idNum;
	}
	
	public Date getBirthDay() {
		return bday;
	}
	
	public static Student getRandomStudent() {
		//generate a random id# from 8 random digits
		String id = "";
		// Digits are joined as text and then parsed, so leading zeros vanish: "01234567" becomes
		// 1234567.
		for (int i=0; i<8; i++)
			id = id + (int)(Math.random()*10);
		int idNum = Integer.parseInt(id);
		
		String name = names[(int)(Math.random()*names.length)];
		Date d = Date.randomDate();
		return new Student(name, d, idNum);
	}
	
	public String toString() {
		return "Name: " + name + "\nID Number: " + idNum + "\nBirthday: " + bday + "\n";
	}
		
	public static void main(String[] args) {
		System.out.println(getRandomStudent());
	}
	
	public boolean equals(Student s) {
		return s.getName().equals(getName());
	}
	
}
