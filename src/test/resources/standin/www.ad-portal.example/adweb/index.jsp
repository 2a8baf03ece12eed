<html><body><h1>更多应用</h1></body></html>
