<html><body>Hello, ${param.name}</body></html>
