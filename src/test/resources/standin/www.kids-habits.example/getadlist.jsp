[{"title":"更多好习惯","description":"小朋友的更多故事","link":"http://www.ad-portal.example/adweb/index.jsp","image":"http://www.kids-habits.example/images/banner.png"}]
